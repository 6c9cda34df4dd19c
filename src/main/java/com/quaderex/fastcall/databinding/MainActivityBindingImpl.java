/*
 * Keeps the main screen's four-tab bottom bar in step with a MainViewModel. The dial label shows
 * the view model's dialText. The tab whose index equals checkedIndex gets its checked icon and the
 * primary text colour, and the other three get unchecked icons and the unchecked colour. Setting
 * the view model, or a change in either observed LiveData, sets a bit in mDirtyFlags and requests
 * a rebind; executeBindings later takes and clears those bits and refreshes only the view groups
 * they cover. Taps on the four tab labels come back through ClickCallback into
 * _internalCallbackOnClick, which asks the view model to check the matching tab.
 */
package com.quaderex.fastcall.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quaderex.fastcall.R;
import com.quaderex.fastcall.generated.callback.ClickCallback;
import com.quaderex.fastcall.ui.main.MainViewModel;

/**
 * Acts as its own click listener, so each ClickCallback needs only this binding and a numeric
 * source id to route a tap back here.
 */
public class MainActivityBindingImpl extends MainActivityBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression get fixed slots after the bound ones:
        // container at 9 and layoutBottom at 10, so the bindings array needs 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.layoutBottom, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView ivDial;
    @NonNull
    private final AppCompatImageView ivContact;
    @NonNull
    private final AppCompatImageView ivCallRecord;
    @NonNull
    private final AppCompatImageView ivMine;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-slot array; the private constructor
        // then pulls each view out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: slot 0 for dialText and slot 1 for checkedIndex,
        // matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag drops the layout marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.ivDial = (AppCompatImageView) bindings[2];
        this.ivDial.setTag(null);
        this.ivContact = (AppCompatImageView) bindings[4];
        this.ivContact.setTag(null);
        this.ivCallRecord = (AppCompatImageView) bindings[6];
        this.ivCallRecord.setTag(null);
        this.ivMine = (AppCompatImageView) bindings[8];
        this.ivMine.setTag(null);
        this.tvContact.setTag(null);
        this.tvDial.setTag(null);
        this.tvMine.setTag(null);
        this.tvCallRecord.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        mCallback4 = new ClickCallback(this, 4);
        mCallback3 = new ClickCallback(this, 3);
        // Runs after the field initializer, so the all-ones start value is replaced by the single
        // full-refresh bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites any other bits instead of adding to them; 0x8 alone
                // passes the 0xd, 0xe and 0x8 tests, so every view group is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added by a LiveData change since the last pass, means the
            // views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id this binding accepts for the view model, the same id setViewModel reports
        // through notifyPropertyChanged; any other id is ignored and reported as not set.
        if (13 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside both the 0xd and 0xe masks, so the next pass reads dialText and
            // checkedIndex from the new object and re-registers both.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is dialText and 1 is
        // checkedIndex. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onDialTextChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onCheckedIndexChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onDialTextChanged(MutableLiveData<String> ViewModelDialText, int fieldId) {
        // Only a whole-value notice (field id 0) marks the text stale; a LiveData sends that id
        // with each new value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCheckedIndexChanged(MutableLiveData<Integer> ViewModelCheckedIndex, int fieldId) {
        // Uses the same rule as dialText, but bit 0x2 feeds only the tab icon and colour group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed under the lock, so a change that lands while views are
            // being set adds fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every value in this pass comes from the same object.
        MainViewModel viewModel = mViewModel;
        LiveData<String> viewModelDialText = null;
        String viewModelDialTextGetValue = null;
        LiveData<Integer> viewModelCheckedIndex = null;
        Integer viewModelCheckedIndexGetValue = null;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelCheckedIndexGetValue = 0;
        boolean viewModelCheckedIndexBoxedIntegerZero = false;
        boolean viewModelCheckedIndexBoxedIntegerOne = false;
        boolean viewModelCheckedIndexBoxedIntegerTwo = false;
        boolean viewModelCheckedIndexBoxedIntegerThree = false;
        Drawable viewModelCheckedIndexBoxedIntegerZeroIvDialAndroidDrawableTabDailCheckedIvDialAndroidDrawableTabDailUncheck = null;
        Drawable viewModelCheckedIndexBoxedIntegerOneIvContactAndroidDrawableTabContactCheckedIvContactAndroidDrawableTabContactUncheck = null;
        Drawable viewModelCheckedIndexBoxedIntegerTwoIvCallRecordAndroidDrawableTabCallRecordCheckedIvCallRecordAndroidDrawableTabCallRecordUncheck = null;
        Drawable viewModelCheckedIndexBoxedIntegerThreeIvMineAndroidDrawableTabMineCheckedIvMineAndroidDrawableTabMineUncheck = null;
        int viewModelCheckedIndexBoxedIntegerZeroTvDialAndroidColorColorPrimaryTvDialAndroidColorTabUncheckedTextColor = 0;
        int viewModelCheckedIndexBoxedIntegerOneTvContactAndroidColorColorPrimaryTvContactAndroidColorTabUncheckedTextColor = 0;
        int viewModelCheckedIndexBoxedIntegerTwoTvCallRecordAndroidColorColorPrimaryTvCallRecordAndroidColorTabUncheckedTextColor = 0;
        int viewModelCheckedIndexBoxedIntegerThreeTvMineAndroidColorColorPrimaryTvMineAndroidColorTabUncheckedTextColor = 0;

        // 0xf covers bits 0-3; when none of them is set, no value needs reading.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means dialText, viewModel or full refresh, so a change to checkedIndex alone
            // (0x2) skips reading the text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dialText
                        viewModelDialText = viewModel.getDialText();
                    }
                    // Registering slot 0 on every pass ties observation to the LiveData the
                    // current view model returns, so its later values reach onFieldChange as field
                    // 0.
                    updateLiveDataRegistration(0, viewModelDialText);

                    if (viewModelDialText != null) {
                        // read viewModel.dialText.getValue()
                        viewModelDialTextGetValue = viewModelDialText.getValue();
                    }
            }
            // 0xe means checkedIndex, viewModel or full refresh, so a change to dialText alone
            // (0x1) skips this block and leaves icons and colours as they are.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedIndex
                        viewModelCheckedIndex = viewModel.getCheckedIndex();
                    }
                    updateLiveDataRegistration(1, viewModelCheckedIndex);

                    if (viewModelCheckedIndex != null) {
                        // read viewModel.checkedIndex.getValue()
                        viewModelCheckedIndexGetValue = viewModelCheckedIndex.getValue();
                    }

                    // a missing value counts as tab 0
                    androidXDatabindingViewDataBindingSafeUnboxViewModelCheckedIndexGetValue = ViewDataBinding.safeUnbox(viewModelCheckedIndexGetValue);

                    // At most one of the four flags is true; an index outside 0-3 leaves all four
                    // false, so every tab shows unchecked.
                    viewModelCheckedIndexBoxedIntegerTwo = (androidXDatabindingViewDataBindingSafeUnboxViewModelCheckedIndexGetValue) == (2);
                    viewModelCheckedIndexBoxedIntegerThree = (androidXDatabindingViewDataBindingSafeUnboxViewModelCheckedIndexGetValue) == (3);
                    viewModelCheckedIndexBoxedIntegerZero = (androidXDatabindingViewDataBindingSafeUnboxViewModelCheckedIndexGetValue) == (0);
                    viewModelCheckedIndexBoxedIntegerOne = (androidXDatabindingViewDataBindingSafeUnboxViewModelCheckedIndexGetValue) == (1);
                // Each outcome records its side of the test as a pair of bits from the flag
                // mapping's range 4-19, in the local copy only.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelCheckedIndexBoxedIntegerTwo) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    if(viewModelCheckedIndexBoxedIntegerThree) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                    if(viewModelCheckedIndexBoxedIntegerZero) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    if(viewModelCheckedIndexBoxedIntegerOne) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // tab 2: call record
                    viewModelCheckedIndexBoxedIntegerTwoTvCallRecordAndroidColorColorPrimaryTvCallRecordAndroidColorTabUncheckedTextColor = ((viewModelCheckedIndexBoxedIntegerTwo) ? (getColorFromResource(tvCallRecord, R.color.colorPrimary)) : (getColorFromResource(tvCallRecord, R.color.tabUncheckedTextColor)));
                    // Example: when checkedIndex holds 2, only Two is true, so call record gets
                    // its checked drawable and colorPrimary; dial, contact and mine each take
                    // their unchecked drawable and tabUncheckedTextColor.
                    viewModelCheckedIndexBoxedIntegerTwoIvCallRecordAndroidDrawableTabCallRecordCheckedIvCallRecordAndroidDrawableTabCallRecordUncheck = ((viewModelCheckedIndexBoxedIntegerTwo) ? (AppCompatResources.getDrawable(ivCallRecord.getContext(), R.drawable.ic_tab_call_record_checked)) : (AppCompatResources.getDrawable(ivCallRecord.getContext(), R.drawable.ic_tab_call_record_uncheck)));

                    // tab 3: mine
                    viewModelCheckedIndexBoxedIntegerThreeIvMineAndroidDrawableTabMineCheckedIvMineAndroidDrawableTabMineUncheck = AppCompatResources.getDrawable(ivMine.getContext(), (viewModelCheckedIndexBoxedIntegerThree) ? R.drawable.ic_tab_mine_checked : R.drawable.ic_tab_mine_uncheck);
                    // The mine icon chooses its resource id first and loads one drawable, which
                    // gives the same result as the two-call form used by the other tabs.
                    viewModelCheckedIndexBoxedIntegerThreeTvMineAndroidColorColorPrimaryTvMineAndroidColorTabUncheckedTextColor = ((viewModelCheckedIndexBoxedIntegerThree) ? (getColorFromResource(tvMine, R.color.colorPrimary)) : (getColorFromResource(tvMine, R.color.tabUncheckedTextColor)));

                    // tab 0: dial
                    viewModelCheckedIndexBoxedIntegerZeroIvDialAndroidDrawableTabDailCheckedIvDialAndroidDrawableTabDailUncheck = ((viewModelCheckedIndexBoxedIntegerZero) ? (AppCompatResources.getDrawable(ivDial.getContext(), R.drawable.ic_tab_dail_checked)) : (AppCompatResources.getDrawable(ivDial.getContext(), R.drawable.ic_tab_dail_uncheck)));
                    viewModelCheckedIndexBoxedIntegerZeroTvDialAndroidColorColorPrimaryTvDialAndroidColorTabUncheckedTextColor = ((viewModelCheckedIndexBoxedIntegerZero) ? (getColorFromResource(tvDial, R.color.colorPrimary)) : (getColorFromResource(tvDial, R.color.tabUncheckedTextColor)));

                    // tab 1: contact
                    viewModelCheckedIndexBoxedIntegerOneIvContactAndroidDrawableTabContactCheckedIvContactAndroidDrawableTabContactUncheck = ((viewModelCheckedIndexBoxedIntegerOne) ? (AppCompatResources.getDrawable(ivContact.getContext(), R.drawable.ic_tab_contact_checked)) : (AppCompatResources.getDrawable(ivContact.getContext(), R.drawable.ic_tab_contact_uncheck)));
                    viewModelCheckedIndexBoxedIntegerOneTvContactAndroidColorColorPrimaryTvContactAndroidColorTabUncheckedTextColor = ((viewModelCheckedIndexBoxedIntegerOne) ? (getColorFromResource(tvContact, R.color.colorPrimary)) : (getColorFromResource(tvContact, R.color.tabUncheckedTextColor)));
            }
        }
        // This gate matches the one that computed the values; outside it the locals would still
        // hold null and 0.
        if ((dirtyFlags & 0xeL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivDial, viewModelCheckedIndexBoxedIntegerZeroIvDialAndroidDrawableTabDailCheckedIvDialAndroidDrawableTabDailUncheck);
            ImageViewBindingAdapter.setImageDrawable(this.ivContact, viewModelCheckedIndexBoxedIntegerOneIvContactAndroidDrawableTabContactCheckedIvContactAndroidDrawableTabContactUncheck);
            ImageViewBindingAdapter.setImageDrawable(this.ivCallRecord, viewModelCheckedIndexBoxedIntegerTwoIvCallRecordAndroidDrawableTabCallRecordCheckedIvCallRecordAndroidDrawableTabCallRecordUncheck);
            ImageViewBindingAdapter.setImageDrawable(this.ivMine, viewModelCheckedIndexBoxedIntegerThreeIvMineAndroidDrawableTabMineCheckedIvMineAndroidDrawableTabMineUncheck);
            this.tvContact.setTextColor(viewModelCheckedIndexBoxedIntegerOneTvContactAndroidColorColorPrimaryTvContactAndroidColorTabUncheckedTextColor);
            this.tvDial.setTextColor(viewModelCheckedIndexBoxedIntegerZeroTvDialAndroidColorColorPrimaryTvDialAndroidColorTabUncheckedTextColor);
            this.tvMine.setTextColor(viewModelCheckedIndexBoxedIntegerThreeTvMineAndroidColorColorPrimaryTvMineAndroidColorTabUncheckedTextColor);
            this.tvCallRecord.setTextColor(viewModelCheckedIndexBoxedIntegerTwoTvCallRecordAndroidColorColorPrimaryTvCallRecordAndroidColorTabUncheckedTextColor);
        }
        // Listeners are attached only on a full refresh (bit 0x8), which the constructor triggers.
        // The callbacks are final, so later passes need not set them again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvContact.setOnClickListener(mCallback2);
            this.tvDial.setOnClickListener(mCallback1);
            this.tvMine.setOnClickListener(mCallback4);
            this.tvCallRecord.setOnClickListener(mCallback3);
        }
        // The dial label gets whatever the text block read, which is null when there is no view
        // model or no LiveData.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvDial, viewModelDialTextGetValue);
        }
    }

    /**
     * The tab index is one less than sourceId, so a tap on the dial label (source 1) calls
     * checkTab(0). With no view model set, or with an id outside 1-4, a tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MainViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.checkTab(0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.checkTab(1);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.checkTab(2);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.checkTab(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dialText
        flag 1 (0x2L): viewModel.checkedIndex
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-19 (0x10L-0x80000L): branches of checkedIndex == 0, 1, 2, 3
    flag mapping end*/
}
