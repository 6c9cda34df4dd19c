/*
 * Binds a fragment layout to a MineViewModel. Six LiveData values from the view model drive the
 * remaining-minutes text, two price labels, the ICP label, the visibility of a charge row and of a
 * pay layout, and the settings click. Each LiveData change or view-model swap sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * only the values behind them, and re-points each LiveData registration it passes. It then writes
 * only the views whose inputs changed, using higher, pass-local bits to record which way each
 * condition went.
 */
package com.quaderex.fastcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.quaderex.fastcall.BR;
import com.quaderex.fastcall.R;
import com.quaderex.fastcall.ui.mine.MineViewModel;

import mymkmp.lib.entity.AppGoods;

/**
 * Concrete binding behind MineFragmentBinding; the base class holds the id-named view fields and
 * mViewModel, while this class tracks which inputs changed and applies them.
 */
public class MineFragmentBindingImpl extends MineFragmentBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 8 to 24 of the array filled by
     * mapBindings; slots 0 to 7 hold the views that expressions write to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBg, 8);
        sViewsWithIds.put(R.id.ivHead, 9);
        sViewsWithIds.put(R.id.topSpace, 10);
        sViewsWithIds.put(R.id.tvUsername, 11);
        sViewsWithIds.put(R.id.ivPayCenter, 12);
        sViewsWithIds.put(R.id.tvAgreement, 13);
        sViewsWithIds.put(R.id.gl, 14);
        sViewsWithIds.put(R.id.goodsItem0, 15);
        sViewsWithIds.put(R.id.tvGoodsName0, 16);
        sViewsWithIds.put(R.id.ivPay0, 17);
        sViewsWithIds.put(R.id.goodsItem1, 18);
        sViewsWithIds.put(R.id.tvGoodsName1, 19);
        sViewsWithIds.put(R.id.ivPay1, 20);
        sViewsWithIds.put(R.id.adContainer, 21);
        sViewsWithIds.put(R.id.ivMoreTool, 22);
        sViewsWithIds.put(R.id.tvAnalogCall, 23);
        sViewsWithIds.put(R.id.tvAnalogSms, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These bound views have no id field on the base class: slot 2 is the row tied to charge, slot
     * 3 shows remaining minutes, and slots 5 and 6 show the goods0 and goods1 prices.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Created lazily once and reused on every rebind; executeBindings only points it at the
     * current view model.
     */
    private GoSettingsClickListener mGoSettingsListener;

    /**
     * mapBindings walks the inflated tree and fills a 25-slot array (slots 0 to 24) before the
     * private constructor reads from it.
     */
    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots this binding observes, ids 0 to 5 as used by
        // onFieldChange and updateLiveDataRegistration; the array indexes below must match
        // sViewsWithIds and the tagged slots.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (cn.wandersnail.widget.RoundImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // mapBindings has already located the tagged views, so their tags are cleared; setRootTag
        // then links the root to this binding.
        this.ivSettings.setTag(null);
        this.layoutPay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvIcp.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is written once before any LiveData change
        // arrives.
        invalidateAll();
    }

    /**
     * Assigns only 0x80, the full-invalidate bit, which every mask in executeBindings includes
     * (0xc1, 0xc2, 0xc8, 0xc0, 0xd0, 0xe0, 0xee); the next pass therefore recomputes everything,
     * and the constructor's call replaces the field's all-ones start value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit still waits for executeBindings, which clears them all at its
     * start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 13 is accepted; any other id returns false so the caller knows nothing was
     * set, and a non-MineViewModel value under id 13 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 makes the next pass re-read every LiveData from the new model; that pass also moves
     * each registration to the new model's LiveData.
     */
    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 remainingMinutes, 1 charge,
     * 2 canPay, 3 goods1, 4 icpApp, 5 goods0; unknown slots report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemainingMinutes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCharge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCanPay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelGoods1((androidx.lifecycle.MutableLiveData<mymkmp.lib.entity.AppGoods>) object, fieldId);
            case 4 :
                return onChangeViewModelIcpApp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGoods0((androidx.lifecycle.MutableLiveData<mymkmp.lib.entity.AppGoods>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to the whole-object id BR._all, sets its slot's bit (0x1 here, up
     * to 0x20 for goods0), and returns true so the base class schedules a rebind.
     */
    private boolean onChangeViewModelRemainingMinutes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRemainingMinutes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCharge(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCharge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanPay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoods1(androidx.lifecycle.MutableLiveData<mymkmp.lib.entity.AppGoods> ViewModelGoods1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcpApp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIcpApp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoods0(androidx.lifecycle.MutableLiveData<mymkmp.lib.entity.AppGoods> ViewModelGoods0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x20 are the six LiveData slots, 0x40 is a new view model and 0x80 a full
     * invalidate. Higher bits exist only on the local copy and record branches: 0x100/0x200 pay
     * result false/true, 0x400/0x800 and 0x40000/0x80000 charge false/true, 0x1000/0x2000 goods0
     * null/non-null on the pay path, 0x4000/0x8000 pay layout hidden/shown, 0x10000/0x20000 goods0
     * null/non-null, and 0x100000/0x200000 goods1 null/non-null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a LiveData change that lands while views are
        // being set marks fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineViewModel viewModel = this.mViewModel;
        String viewModelRemainingMinutesGetValueToStringPlus = null;
        boolean viewModelGetValueCharge1 = false;
        int viewModelGetValueChargeInt0View0 = 0;
        LiveData<AppGoods> viewModelGoods1 = null;
        AppGoods viewModelGetValueGoods11 = null;
        boolean viewModelGetValueGoods1 = false;
        GoSettingsClickListener goSettingsListener = null;
        String viewModelIcpAppGetValuePlus1 = null;
        LiveData<AppGoods> viewModelGoods0 = null;
        AppGoods viewModelGetValueGoods = null;
        boolean viewModelGetValueGoods0 = false;

        // 0xff covers every input bit; when none is set, this block is skipped and every view
        // write below is masked off.
        if ((dirtyFlags & 0xffL) != 0) {

            // The 0xc1 mask means remainingMinutes changed, the view model was replaced, or
            // everything was invalidated. For example, a value of 30 gives "30" followed by the
            // fixed suffix; a null value or view model prints as null before the suffix.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<Integer> viewModelRemainingMinutes = null;
                Integer viewModelRemainingMinutesGetValue = null;
                if (viewModel != null) {
                    // read viewModel.remainingMinutes
                    viewModelRemainingMinutes = viewModel.getRemainingMinutes();
                }
                // Registering slot 0 points the observer at the current LiveData, or drops it when
                // the LiveData is null, so later updates reach onFieldChange.
                updateLiveDataRegistration(0, viewModelRemainingMinutes);

                if (viewModelRemainingMinutes != null) {
                    // read viewModel.remainingMinutes.getValue()
                    viewModelRemainingMinutesGetValue = viewModelRemainingMinutes.getValue();
                }

                viewModelRemainingMinutesGetValueToStringPlus = (viewModelRemainingMinutesGetValue) + ("分钟");
            }
            // The 0xee mask means the pay layout depends on charge, canPay, goods0 and goods1, so
            // a change in any of them forces charge to be re-read here.
            if ((dirtyFlags & 0xeeL) != 0) {
                LiveData<Boolean> viewModelCharge = null;
                Boolean viewModelGetValueCharge = null;
                if (viewModel != null) {
                    // read viewModel.charge
                    viewModelCharge = viewModel.getCharge();
                }
                updateLiveDataRegistration(1, viewModelCharge);

                if (viewModelCharge != null) {
                    // read viewModel.charge.getValue()
                    viewModelGetValueCharge = viewModelCharge.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // charge counts as false.
                viewModelGetValueCharge1 = safeUnbox(viewModelGetValueCharge);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModelGetValueCharge1) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xeeL) != 0) {
                    if (viewModelGetValueCharge1) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // The row in slot 2 is GONE when charge is false; a VISIBLE result computed while
                // 0xc2 is clear is never applied, because its setVisibility uses the same mask.
                if ((dirtyFlags & 0xc2L) != 0 && !viewModelGetValueCharge1) {
                    viewModelGetValueChargeInt0View0 = View.GONE;
                }
                else {
                    viewModelGetValueChargeInt0View0 = View.VISIBLE;
                }
            }
            // The 0xc8 mask means goods1 changed; whether it is non-null decides between the price
            // text and the zero-price text later.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goods1
                    viewModelGoods1 = viewModel.getGoods1();
                }
                updateLiveDataRegistration(3, viewModelGoods1);

                if (viewModelGoods1 != null) {
                    // read viewModel.goods1.getValue()
                    viewModelGetValueGoods11 = viewModelGoods1.getValue();
                }

                // read viewModel.goods1.getValue() != null
                viewModelGetValueGoods1 = (viewModelGetValueGoods11) != (null);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelGetValueGoods1) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            }
            // With a null view model, the listener stays null, so the settings view is given no
            // click handler.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel::goSettings
                goSettingsListener = ((mGoSettingsListener == null) ? (mGoSettingsListener = new GoSettingsClickListener()) : mGoSettingsListener).setViewModel3(viewModel);
            }
            // The ICP label is a fixed prefix, then the value, then " >"; a null value prints as
            // null in the middle.
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<String> viewModelIcpApp = null;
                String viewModelIcpAppGetValue = null;
                if (viewModel != null) {
                    // read viewModel.icpApp
                    viewModelIcpApp = viewModel.getIcpApp();
                }
                updateLiveDataRegistration(4, viewModelIcpApp);

                if (viewModelIcpApp != null) {
                    // read viewModel.icpApp.getValue()
                    viewModelIcpAppGetValue = viewModelIcpApp.getValue();
                }

                String viewModelIcpAppGetValuePlus = ("ICP备案号：") + (viewModelIcpAppGetValue);
                viewModelIcpAppGetValuePlus1 = (viewModelIcpAppGetValuePlus) + (" >");
            }
            // The 0xe0 mask means goods0 changed; whether it is non-null is recorded in 0x20000 or
            // 0x10000 for the slot 5 price text.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goods0
                    viewModelGoods0 = viewModel.getGoods0();
                }
                updateLiveDataRegistration(5, viewModelGoods0);

                if (viewModelGoods0 != null) {
                    // read viewModel.goods0.getValue()
                    viewModelGetValueGoods = viewModelGoods0.getValue();
                }

                // read viewModel.goods0.getValue() != null
                viewModelGetValueGoods0 = (viewModelGetValueGoods) != (null);
                if ((dirtyFlags & 0x200L) != 0) {
                    if (viewModelGetValueGoods0) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModelGetValueGoods0) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
        }

        // canPay is read only when charge is true (0x80000); otherwise it stays false, and its
        // registration is not refreshed in this pass.
        boolean canPay;
        if ((dirtyFlags & 0x80000L) != 0) {
            LiveData<Boolean> viewModelCanPay = null;
            Boolean viewModelGetValueCanPay = null;
            if (viewModel != null) {
                // read viewModel.canPay
                viewModelCanPay = viewModel.getCanPay();
            }
            updateLiveDataRegistration(2, viewModelCanPay);

            if (viewModelCanPay != null) {
                // read viewModel.canPay.getValue()
                viewModelGetValueCanPay = viewModelCanPay.getValue();
            }

            canPay = safeUnbox(viewModelGetValueCanPay);
        }
        else {
            canPay = false;
        }

        // 0x200 means charge and canPay are both true, which is the only case that goes on to
        // inspect the goods for the pay layout.
        if ((dirtyFlags & 0xeeL) != 0) {
            // payment is only possible while charging is enabled
            if (!viewModelGetValueCharge1) {
                canPay = false;
            }
            if ((dirtyFlags & 0xeeL) != 0) {
                if (canPay) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            canPay = false;
        }

        // On the pay path goods0 is read again, because 0xe0 may be clear, for example when only
        // charge changed and goods0 was not read above.
        if ((dirtyFlags & 0x200L) != 0) {

            if (viewModel != null) {
                // read viewModel.goods0
                viewModelGoods0 = viewModel.getGoods0();
            }
            updateLiveDataRegistration(5, viewModelGoods0);

            if (viewModelGoods0 != null) {
                // read viewModel.goods0.getValue()
                viewModelGetValueGoods = viewModelGoods0.getValue();
            }

            // read viewModel.goods0.getValue() != null
            viewModelGetValueGoods0 = (viewModelGetValueGoods) != (null);
            if ((dirtyFlags & 0x200L) != 0) {
                if (viewModelGetValueGoods0) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModelGetValueGoods0) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }

        // read ("￥") + (viewModel.goods0.getValue().getNowPrice())
        String viewModelGetValueNowPrice1 = ((dirtyFlags & 0x20000L) != 0) ? ("￥") + ((viewModelGetValueGoods != null) ? viewModelGetValueGoods.getNowPrice() : null) : null;

        // goods1 matters to the pay layout only when goods0 is null (0x1000); if goods0 exists,
        // the layout is shown without reading goods1 here.
        if ((dirtyFlags & 0x1000L) != 0) {

            if (viewModel != null) {
                // read viewModel.goods1
                viewModelGoods1 = viewModel.getGoods1();
            }
            updateLiveDataRegistration(3, viewModelGoods1);

            if (viewModelGoods1 != null) {
                // read viewModel.goods1.getValue()
                viewModelGetValueGoods11 = viewModelGoods1.getValue();
            }

            // read viewModel.goods1.getValue() != null
            viewModelGetValueGoods1 = (viewModelGetValueGoods11) != (null);
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModelGetValueGoods1) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }

        // On the pay path, this is goods0 != null || goods1 != null; otherwise it is false.
        boolean hasAnyGoods;
        if ((dirtyFlags & 0x200L) != 0) {
            hasAnyGoods = viewModelGetValueGoods0 ? true : viewModelGetValueGoods1;
        }
        else {
            hasAnyGoods = false;
        }

        // Slot 5 text is the currency sign plus goods0's now price, or "￥0" when goods0 is null;
        // for example, a now price of 12 gives "￥12".
        if ((dirtyFlags & 0xe0L) != 0) {
            if (!viewModelGetValueGoods0) {
                viewModelGetValueNowPrice1 = "￥0";
            }
        }
        else {
            viewModelGetValueNowPrice1 = null;
        }

        int viewModelGetValueCanPay0;
        // The pay layout is VISIBLE only when charge, canPay and at least one goods value are all
        // true. For example, charge true, canPay true, goods0 null and goods1 set gives VISIBLE,
        // while canPay false gives GONE whatever the goods.
        if ((dirtyFlags & 0xeeL) != 0) {
            if (!canPay) {
                hasAnyGoods = false;
            }
            if ((dirtyFlags & 0xeeL) != 0) {
                if (hasAnyGoods) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            viewModelGetValueCanPay0 = hasAnyGoods ? View.VISIBLE : View.GONE;
        }
        else {
            viewModelGetValueCanPay0 = 0;
        }

        // read ("￥") + (viewModel.goods1.getValue().getNowPrice())
        String viewModelGetValueGoods1NowPricePlus = ((dirtyFlags & 0x200000L) != 0) ? ("￥") + ((viewModelGetValueGoods11 != null) ? viewModelGetValueGoods11.getNowPrice() : null) : null;
        // read viewModel.goods1.getValue() != null ? ("￥") + (viewModel.goods1.getValue().getNowPrice()) : ("￥0")
        String stringFastcallViewModelGoods1GetValuePlus = ((dirtyFlags & 0xc8L) != 0) ? ((viewModelGetValueGoods1) ? (viewModelGetValueGoods1NowPricePlus) : ("￥0")) : null;

        // Each view is written only when one of its input bits is among the taken flags, so
        // unrelated changes leave it untouched.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.ivSettings.setOnClickListener(goSettingsListener);
        }
        if ((dirtyFlags & 0xeeL) != 0) {
            this.layoutPay.setVisibility(viewModelGetValueCanPay0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView2.setVisibility(viewModelGetValueChargeInt0View0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelRemainingMinutesGetValueToStringPlus);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelGetValueNowPrice1);
        }
        // Slot 6 text follows slot 5: the currency sign plus goods1's now price when goods1 is
        // non-null, otherwise "￥0".
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, stringFastcallViewModelGoods1GetValuePlus);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.tvIcp, viewModelIcpAppGetValuePlus1);
        }
    }
    // Listener Stub Implementations
    public static class GoSettingsClickListener implements android.view.View.OnClickListener{
        /**
         * This is the view model that clicks are forwarded to, reassigned on each pass where 0xc0
         * is set and the model is non-null.
         */
        private com.quaderex.fastcall.ui.mine.MineViewModel value;
        /**
         * Returns null for a null view model so that no listener is installed; otherwise it
         * returns this same instance.
         */
        public GoSettingsClickListener setViewModel3(com.quaderex.fastcall.ui.mine.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to goSettings; the listener is installed only after
            // setViewModel3 has received a non-null view model.
            this.value.goSettings(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
