/*
 * Binds the dial screen's layout to a DialViewModel. Seven of the model's LiveData properties are
 * pushed into text and visibility on the views, and keypad clicks are turned into calls on the
 * model. A long dirty mask records what needs refreshing: observer callbacks set bits 0-6,
 * setViewModel sets bit 7 (0x80) and invalidateAll sets bit 8 (0x100). executeBindings takes and
 * clears that mask under the object lock, then reads, re-observes and applies only the properties
 * whose bits are set. Thirteen ClickCallback listeners, each built with a source id, lead back to
 * _internalCallbackOnClick. They are attached to the keys only on a full rebind.
 */
package com.quaderex.fastcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaderex.fastcall.R;
import com.quaderex.fastcall.generated.callback.ClickCallback;

/**
 * Implements ClickCallbackListener so that each ClickCallback built in the constructor reports
 * back here with its own source id.
 */
public class DialFragmentBindingImpl extends DialFragmentBinding implements ClickCallback.ClickCallbackListener {

    /**
     * No included layouts, so mapBindings only has this layout's own views to place.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id are put at fixed slots 23, 24 and 25 of the 26-slot array
        // that mapBindings returns. The private constructor casts these slots to the dial button,
        // divider and guideline passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 23);
        sViewsWithIds.put(R.id.divider, 24);
        sViewsWithIds.put(R.id.btnDial, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Views held only by this class and filled from fixed binding slots. Each one receives a model
     * value or visibility in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView anonymityTextView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tipHiddenView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tipShownView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView phoneNumView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView inputTipView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView callTextView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView anonymityIconView;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener keyJingClickListener;
    /**
     * Each listener field holds one ClickCallback whose source id picks the action in
     * _internalCallbackOnClick. The ids do not follow key order: for example key1 uses 12 and key0
     * uses 2.
     */
    @Nullable
    private final android.view.View.OnClickListener key1ClickListener;
    @Nullable
    private final android.view.View.OnClickListener key5ClickListener;
    @Nullable
    private final android.view.View.OnClickListener key8ClickListener;
    @Nullable
    private final android.view.View.OnClickListener deleteClickListener;
    @Nullable
    private final android.view.View.OnClickListener key3ClickListener;
    @Nullable
    private final android.view.View.OnClickListener key7ClickListener;
    @Nullable
    private final android.view.View.OnClickListener key0ClickListener;
    @Nullable
    private final android.view.View.OnClickListener key6ClickListener;
    @Nullable
    private final android.view.View.OnClickListener key4ClickListener;
    @Nullable
    private final android.view.View.OnClickListener keyStarClickListener;
    @Nullable
    private final android.view.View.OnClickListener key2ClickListener;
    @Nullable
    private final android.view.View.OnClickListener key9ClickListener;
    // dirty flag: bits 0-6 view model LiveData fields, bit 7 viewModel, bit 8 rebind all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 26-element array, indices 0 to 25. The private
     * constructor unpacks it purely by position, so slot numbers must match the layout.
     */
    public DialFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields. It must cover slots 0-6 used by
        // updateLiveDataRegistration and by onFieldChange.
        super(bindingComponent, root, 7
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[25]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag on each bound view, which mapBindings used to find it, so the markers do
        // not stay on the views.
        this.dialAnonymousButton.setTag(null);
        this.deleteIcon.setTag(null);
        this.key0.setTag(null);
        this.key1.setTag(null);
        this.key2.setTag(null);
        this.key3.setTag(null);
        this.key4.setTag(null);
        this.key5.setTag(null);
        this.key6.setTag(null);
        this.key7.setTag(null);
        this.key8.setTag(null);
        this.key9.setTag(null);
        this.keyJing.setTag(null);
        this.keyStar.setTag(null);
        // Slot 0 is the layout root. Bound views unique to this class come from slots 2, 3, 5, 6,
        // 7, 9 and 10.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.anonymityTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.anonymityTextView.setTag(null);
        this.tipHiddenView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tipHiddenView.setTag(null);
        this.tipShownView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tipShownView.setTag(null);
        this.phoneNumView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.phoneNumView.setTag(null);
        this.inputTipView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.inputTipView.setTag(null);
        this.callTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.callTextView.setTag(null);
        this.anonymityIconView = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.anonymityIconView.setTag(null);
        this.topView.setTag(null);
        // Links this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        keyJingClickListener = new ClickCallback(this, 4);
        // Listeners are built once here with fixed source ids. They are not attached until
        // executeBindings runs with the 0x100 bit set.
        key1ClickListener = new ClickCallback(this, 12);
        key5ClickListener = new ClickCallback(this, 8);
        key8ClickListener = new ClickCallback(this, 5);
        deleteClickListener = new ClickCallback(this, 1);
        key3ClickListener = new ClickCallback(this, 13);
        key7ClickListener = new ClickCallback(this, 6);
        key0ClickListener = new ClickCallback(this, 2);
        key6ClickListener = new ClickCallback(this, 10);
        key4ClickListener = new ClickCallback(this, 9);
        keyStarClickListener = new ClickCallback(this, 3);
        key2ClickListener = new ClickCallback(this, 11);
        key9ClickListener = new ClickCallback(this, 7);
        // Must come after the listeners are built, because the first full pass it schedules
        // attaches those listener fields to the keys.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask with bit 8 alone. Every mask tested in executeBindings (0x1ff, 0x181
        // through 0x1c0, and 0x100) contains 0x100, so this bit alone re-runs every block.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it at once; several invalidations before
        // the pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means a pass is still due. With no included layouts there are no child
        // bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id returns false so the caller knows it was ignored.
        if (13 == variableId) {
            setViewModel((com.quaderex.fastcall.ui.dial.DialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaderex.fastcall.ui.dial.DialViewModel ViewModel) {
        // Bit 0x80 is part of every per-property mask (0x181, 0x182, … 0x1c0), so a new model
        // makes all seven LiveData fields be read again and re-observed. Bit 0x100 is not set, so
        // listeners are not re-attached. With a null model every text becomes null and every
        // visibility falls back to its false branch.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // callText, 1 canAnonymity, 2 title, 3 showInputTip, 4 phoneNum, 5 showTip, 6
        // anonymityText. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onCallTextChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onCanAnonymityChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onTitleChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onShowInputTipChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onPhoneNumChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onShowTipChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onAnonymityTextChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed. Setting bit 0x1 and returning true asks
     * for a rebind that refreshes only the call text. Any other fieldId is ignored.
     */
    private boolean onCallTextChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCallText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers; canAnonymity owns bit 0x2, which drives the visibility
     * of three views at once.
     */
    private boolean onCanAnonymityChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanAnonymity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Title owns bit 0x4, read back by the 0x184 blocks in executeBindings.
     */
    private boolean onTitleChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * showInputTip owns bit 0x8, tested through mask 0x188.
     */
    private boolean onShowInputTipChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowInputTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * phoneNum owns bit 0x10, tested through mask 0x190.
     */
    private boolean onPhoneNumChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * showTip owns bit 0x20. It feeds two views whose visibilities are set opposite to each other.
     */
    private boolean onShowTipChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * anonymityText owns bit 0x40, tested through mask 0x1c0.
     */
    private boolean onAnonymityTextChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAnonymityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // then sets a fresh bit and causes another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowTipViewGONEViewVISIBLE = 0;
        java.lang.String viewModelCallTextValue = null;
        int viewModelCanAnonymityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitleValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowInputTip = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNum = null;
        int viewModelShowTipViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPhoneNumValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAnonymityText = null;
        int viewModelShowInputTipViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAnonymityTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCallText = null;
        boolean viewModelShowTipGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowTip = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        com.quaderex.fastcall.ui.dial.DialViewModel viewModel = this.mViewModel;
        boolean viewModelShowInputTipGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanAnonymity = null;
        boolean viewModelCanAnonymityGetValue = false;

        // 0x1ff covers bits 0-8. If none is set, no model values are read, and only the 0x100
        // listener block could still run.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 means callText changed (0x1), the model was replaced (0x80) or everything was
            // invalidated (0x100). Example: setViewModel leaves 0x80, and 0x80 & 0x181 is
            // non-zero, so this block runs.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callText
                        viewModelCallText = viewModel.getCallText();
                    }
                    // Re-points slot 0 at whatever LiveData the current model returns, dropping
                    // the old one. This is how replacing or clearing the model moves the
                    // observation.
                    updateLiveDataRegistration(0, viewModelCallText);


                    if (viewModelCallText != null) {
                        // read viewModel.callText.getValue()
                        viewModelCallTextValue = viewModelCallText.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canAnonymity
                        viewModelCanAnonymity = viewModel.getCanAnonymity();
                    }
                    updateLiveDataRegistration(1, viewModelCanAnonymity);


                    if (viewModelCanAnonymity != null) {
                        // read viewModel.canAnonymity.getValue()
                        viewModelCanAnonymityGetValue = ViewDataBinding.safeUnbox(viewModelCanAnonymity.getValue());
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelCanAnonymityGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.canAnonymity.getValue() ? View.VISIBLE : View.GONE
                    viewModelCanAnonymityViewVISIBLEViewGONE = ((viewModelCanAnonymityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x184 is title's bit 0x4 plus the model and full-rebind bits.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleValue = viewModelTitle.getValue();
                    }
            }
            // 0x188: showInputTip's bit 0x8 plus bits 7 and 8.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showInputTip
                        viewModelShowInputTip = viewModel.getShowInputTip();
                    }
                    updateLiveDataRegistration(3, viewModelShowInputTip);


                    if (viewModelShowInputTip != null) {
                        // read viewModel.showInputTip.getValue()
                        viewModelShowInputTipGetValue = ViewDataBinding.safeUnbox(viewModelShowInputTip.getValue());
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelShowInputTipGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.showInputTip.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowInputTipViewVISIBLEViewGONE = ((viewModelShowInputTipGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x190: phoneNum's bit 0x10 plus bits 7 and 8.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNum = viewModel.getPhoneNum();
                    }
                    updateLiveDataRegistration(4, viewModelPhoneNum);


                    if (viewModelPhoneNum != null) {
                        // read viewModel.phoneNum.getValue()
                        viewModelPhoneNumValue = viewModelPhoneNum.getValue();
                    }
            }
            // 0x1a0: showTip's bit 0x20 plus bits 7 and 8. One read gives both visibility values
            // below: true gives VISIBLE and GONE, false gives GONE and VISIBLE.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTip
                        viewModelShowTip = viewModel.getShowTip();
                    }
                    updateLiveDataRegistration(5, viewModelShowTip);


                    if (viewModelShowTip != null) {
                        // read viewModel.showTip.getValue()
                        viewModelShowTipGetValue = ViewDataBinding.safeUnbox(viewModelShowTip.getValue());
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelShowTipGetValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.showTip.getValue() ? View.GONE : View.VISIBLE
                    viewModelShowTipViewGONEViewVISIBLE = ((viewModelShowTipGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.showTip.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowTipViewVISIBLEViewGONE = ((viewModelShowTipGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c0: anonymityText's bit 0x40 plus bits 7 and 8.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.anonymityText
                        viewModelAnonymityText = viewModel.getAnonymityText();
                    }
                    updateLiveDataRegistration(6, viewModelAnonymityText);


                    if (viewModelAnonymityText != null) {
                        // read viewModel.anonymityText.getValue()
                        viewModelAnonymityTextValue = viewModelAnonymityText.getValue();
                    }
            }
        }
        // The dial-anonymous button, its text and its icon share one visibility, so they always
        // appear or hide together.
        if ((dirtyFlags & 0x182L) != 0) {

            this.dialAnonymousButton.setVisibility(viewModelCanAnonymityViewVISIBLEViewGONE);
            this.anonymityTextView.setVisibility(viewModelCanAnonymityViewVISIBLEViewGONE);
            this.anonymityIconView.setVisibility(viewModelCanAnonymityViewVISIBLEViewGONE);
        }
        // Only a full rebind attaches the key listeners. setViewModel does not need to, because
        // each click reads mViewModel at the moment it happens.
        if ((dirtyFlags & 0x100L) != 0) {

            this.deleteIcon.setOnClickListener(deleteClickListener);
            this.key0.setOnClickListener(key0ClickListener);
            this.key1.setOnClickListener(key1ClickListener);
            this.key2.setOnClickListener(key2ClickListener);
            this.key3.setOnClickListener(key3ClickListener);
            this.key4.setOnClickListener(key4ClickListener);
            this.key5.setOnClickListener(key5ClickListener);
            this.key6.setOnClickListener(key6ClickListener);
            this.key7.setOnClickListener(key7ClickListener);
            this.key8.setOnClickListener(key8ClickListener);
            this.key9.setOnClickListener(key9ClickListener);
            this.keyJing.setOnClickListener(keyJingClickListener);
            this.keyStar.setOnClickListener(keyStarClickListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Pushes the string through TextViewBindingAdapter.setText, which leaves the view
            // untouched when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anonymityTextView, viewModelAnonymityTextValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // tipHiddenView takes the VISIBLE-when-true value and tipShownView the opposite.
            // Example: showTip true gives VISIBLE and GONE, so exactly one of the two is ever
            // shown.
            this.tipHiddenView.setVisibility(viewModelShowTipViewVISIBLEViewGONE);
            this.tipShownView.setVisibility(viewModelShowTipViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // A null model or null LiveData value reaches here as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumView, viewModelPhoneNumValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // With showInputTip false or unset, the input tip is removed from the layout (GONE)
            // rather than left as blank space.
            this.inputTipView.setVisibility(viewModelShowInputTipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // callTextView gets the callText value, refreshed on bit 0x1, 0x80 or 0x100.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callTextView, viewModelCallTextValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // topView is the superclass field from slot 1; it shows the model's title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topView, viewModelTitleValue);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the ClickCallback that fired: 1 backspace, 2 "0", 3 "*", 4 "#",
        // 5 "8", 6 "7", 7 "9", 8 "5", 9 "4", 10 "6", 11 "2", 12 "1", 13 "3". An id outside 1-13
        // does nothing, and the clicked view is not used.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaderex.fastcall.ui.dial.DialViewModel viewModel = this.mViewModel;



                // If no model is set yet, the click is dropped without error.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // keyJing, source id 4, appends "#".
                    viewModel.appendNum("#");
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaderex.fastcall.ui.dial.DialViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // key3, source id 13, appends "3".
                    viewModel.appendNum("3");
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaderex.fastcall.ui.dial.DialViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // key5, source id 8, appends "5".
                    viewModel.appendNum("5");
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaderex.fastcall.ui.dial.DialViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.appendNum("8");
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaderex.fastcall.ui.dial.DialViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The delete icon, source id 1, is the only key that calls backspace rather
                    // than appendNum.
                    viewModel.backspace();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaderex.fastcall.ui.dial.DialViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.appendNum("7");
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaderex.fastcall.ui.dial.DialViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.appendNum("1");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaderex.fastcall.ui.dial.DialViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // keyStar, source id 3, appends "*".
                    viewModel.appendNum("*");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaderex.fastcall.ui.dial.DialViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // key0, source id 2, appends "0".
                    viewModel.appendNum("0");
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaderex.fastcall.ui.dial.DialViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.appendNum("2");
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaderex.fastcall.ui.dial.DialViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.appendNum("4");
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaderex.fastcall.ui.dial.DialViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // key6, source id 10, appends "6".
                    viewModel.appendNum("6");
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaderex.fastcall.ui.dial.DialViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // key9, source id 7, appends "9".
                    viewModel.appendNum("9");
                }
                break;
            }
        }
    }
}
