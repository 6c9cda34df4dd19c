/*
 * Binds the phone-binding screen's views to a BindPhoneViewModel's LiveData fields and sends the
 * screen's two clicks back to that view model. Each observed LiveData has a local field id from 0
 * to 5 and its own dirty bit. onFieldChange turns a change notification into a bit, requestRebind
 * schedules executeBindings, and that pass rereads only the fields whose bits are set (0x40 marks
 * a new view model, 0x80 a full invalidate) before pushing the values into the views. The phone
 * and code inputs are two-way: text watchers installed on the full pass write typed text back into
 * the view model. After construction, every read and write of the shared dirty word mDirtyFlags
 * holds this object's lock.
 */
package com.quaderex.fastcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.quaderex.fastcall.R;

/**
 * Implements the click listener interface so the two ClickCallback instances can forward clicks,
 * tagged with source ids 1 and 2, to _internalCallbackOnClick.
 */
public class BindPhoneActivityBindingImpl extends BindPhoneActivityBinding implements com.quaderex.fastcall.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts that need their own binding.
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 7, 8 and 9 in the bindings
        // array. mapBindings fills slots 0 to 6 from the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.tvTopTip, 8);
        sViewsWithIds.put(R.id.tvCountryCode, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Plain view at slot 3. It is shown or hidden together with the code input, according to
     * codeRequired.
     */
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Text view at slot 4. It shows sendText, follows the codeRequired visibility, and calls
     * sendCode through callback source id 1 when clicked.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Visible only while checking is true. A null checking value counts as false.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both listeners are created once in the constructor. mCallback1 carries source id 1
     * (sendCode) and mCallback2 carries source id 2 (bind).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    private InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in codeInput and copies the text into viewModel.code. If
        // either the view model or its code LiveData is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            //         is viewModel.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            com.quaderex.fastcall.ui.login.BindPhoneViewModel viewModel = mViewModel;
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            // viewModel != null
            viewModelCodeJavaLangObjectNull = (viewModel != null);
            if (viewModelCodeJavaLangObjectNull) {

                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode != null);
                if (viewModelCodeJavaLangObjectNull) {

                    // setValue notifies this binding's own observer, which sets bit 0x2 and
                    // schedules a rebind. TextViewBindingAdapter.setText ignores text equal to
                    // what is already shown, so the round trip ends there instead of looping.
                    viewModelCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the code listener, but for phoneInput and viewModel.phone. Its write-back sets
        // dirty bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.quaderex.fastcall.ui.login.BindPhoneViewModel viewModel = mViewModel;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel != null
            viewModelPhoneJavaLangObjectNull = (viewModel != null);
            if (viewModelPhoneJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone != null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // bit set of bindings waiting for a rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns 10 slots: 0 to 6 for views carrying
     * binding expressions, and 7 to 9 for the ids listed in sViewsWithIds.
     */
    public BindPhoneActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BindPhoneActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData fields observed, matching local ids 0 to 5 in
        // onFieldChange. The base class receives the two inputs, the slot-7 image, the slot-5
        // button and the two id-only text views.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it.
        this.codeInput.setTag(null);
        this.phoneInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.bindButton.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.quaderex.fastcall.generated.callback.ClickCallback(this, 2);
        // The source id passed here is the case that _internalCallbackOnClick switches on.
        mCallback1 = new com.quaderex.fastcall.generated.callback.ClickCallback(this, 1);
        // Replaces the initial all-ones mask with 0x80 and schedules the first full bind, which
        // also installs the watchers and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask in executeBindings includes 0x80.
                // It is also the only bit that runs the block installing text watchers and click
                // listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a LiveData change that has not yet been
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the viewModel variable
        if (13 == variableId) {
            // A value of the wrong type throws ClassCastException here. Null is accepted and
            // leaves the screen bound to no view model.
            setViewModel((com.quaderex.fastcall.ui.login.BindPhoneViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaderex.fastcall.ui.login.BindPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every read mask, so the next pass rereads all six LiveData fields
            // from the new view model and moves the observers onto them.
            mDirtyFlags |= 0x40L;
        }
        // Notifies property-change listeners on this binding for id 13 before the rebind is
        // scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateLiveDataRegistration calls: 0 checking, 1 code, 2 canNext, 3
        // phone, 4 codeRequired, 5 sendText. A handler returns true only when it marked a bit, and
        // that result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecking((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCanNext((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCodeRequired((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSendText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the observed value itself changed
    private boolean onChangeViewModelChecking(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChecking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects the progress-bar and button-label work.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 only refreshes codeInput's text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanNext(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 only updates the bind button's enabled state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 only refreshes phoneInput's text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeRequired(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCodeRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 drives the visibility of three views.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSendText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 only refreshes mboundView4's text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits in one locked step. A LiveData change that lands
        // during the rest of this pass sets a fresh bit and gets its own pass, instead of being
        // wiped by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        java.lang.Boolean viewModelCheckingGetValue = null;
        int viewModelCodeRequiredViewVISIBLEViewViewGONE = 0;
        java.lang.Boolean viewModelCodeRequiredGetValue = null;
        java.lang.Boolean viewModelCanNextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanNext = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChecking = null;
        java.lang.String viewModelSendGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCodeRequired = null;
        boolean viewModelCheckingSafeUnbox = false;
        int viewModelCheckingGetValueViewVISIBLEViewViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendText = null;
        // The view model is read once into a local so every block in this pass uses the same
        // instance.
        com.quaderex.fastcall.ui.login.BindPhoneViewModel viewModel = mViewModel;
        java.lang.String bindButtonText = null;

        // 0xff covers all eight bits. For example, if only phone changed, the flags are 0x08: only
        // the 0xc8 read block runs, and only the phoneInput text update runs afterwards.
        if ((dirtyFlags & 0xffL) != 0) {


            // Also runs for a new view model (0x40) or a full invalidate (0x80), so the
            // observation moves from the old checking LiveData to the current one.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checking
                        viewModelChecking = viewModel.getChecking();
                    }
                    // Makes this binding the observer of local field 0, replacing whatever
                    // LiveData held that slot before. A null here, when there is no view model,
                    // drops the observation.
                    updateLiveDataRegistration(0, viewModelChecking);


                    if (viewModelChecking != null) {
                        // read viewModel.checking.getValue()
                        viewModelCheckingGetValue = viewModelChecking.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checking.getValue())
                    viewModelCheckingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckingGetValue);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelCheckingSafeUnbox) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checking.getValue()) ? View.VISIBLE : View.GONE
                viewModelCheckingGetValueViewVISIBLEViewViewGONE = (viewModelCheckingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // The same unboxed value picks both outputs. True gives the empty label literal and a
            // visible progress bar, while false or null gives the fixed label literal and hides
            // the bar.
            if(viewModelCheckingSafeUnbox) {
                bindButtonText = "";
            }
            else {
                bindButtonText = "绑定";
            }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    // Same registration step, for local field 1. The value read next is what
                    // setText puts into codeInput.
                    updateLiveDataRegistration(1, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
            }
            // A null view model or a null LiveData leaves the value null, which later unboxes to a
            // disabled button.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canNext
                        viewModelCanNext = viewModel.getCanNext();
                    }
                    updateLiveDataRegistration(2, viewModelCanNext);


                    if (viewModelCanNext != null) {
                        // read viewModel.canNext.getValue()
                        viewModelCanNextGetValue = viewModelCanNext.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Registers phone as local field 3. Its value becomes phoneInput's text
                    // further down.
                    updateLiveDataRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            // A single codeRequired value controls mboundView3, mboundView4 and codeInput
            // together. A null value hides all three.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeRequired
                        viewModelCodeRequired = viewModel.getCodeRequired();
                    }
                    updateLiveDataRegistration(4, viewModelCodeRequired);


                    if (viewModelCodeRequired != null) {
                        // read viewModel.codeRequired.getValue()
                        viewModelCodeRequiredGetValue = viewModelCodeRequired.getValue();
                    }

                if((dirtyFlags & 0xd0L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodeRequiredGetValue)) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.codeRequired.getValue()) ? View.VISIBLE : View.GONE
                viewModelCodeRequiredViewVISIBLEViewViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodeRequiredGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendText
                        viewModelSendText = viewModel.getSendText();
                    }
                    // Registers sendText as local field 5. Its value becomes mboundView4's text.
                    updateLiveDataRegistration(5, viewModelSendText);


                    if (viewModelSendText != null) {
                        // read viewModel.sendText.getValue()
                        viewModelSendGetValue = viewModelSendText.getValue();
                    }
            }
        }
        // View writes run only after all reads, and each one uses the same mask as its read block.
        // A view is therefore only touched when its source value was read in this pass.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView3.setVisibility(viewModelCodeRequiredViewVISIBLEViewViewGONE);
            this.mboundView4.setVisibility(viewModelCodeRequiredViewVISIBLEViewViewGONE);
            this.codeInput.setVisibility(viewModelCodeRequiredViewVISIBLEViewViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelCodeGetValue);
        }
        // Runs only on a full invalidate, which the constructor triggers. The watchers and
        // listeners stay across view-model changes because they read mViewModel at the moment they
        // fire.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the after-change InverseBindingListener is supplied; the three nulls leave the
            // other text-watcher stages unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback1);
            this.bindButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSendGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView6.setVisibility(viewModelCheckingGetValueViewVISIBLEViewViewGONE);
                // The button text and the progress bar switch together because both come from one
                // checking value.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindButton, bindButtonText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null canNext unboxes to false and disables the button.
            this.bindButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanNextGetValue));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quaderex.fastcall.ui.login.BindPhoneViewModel viewModel = mViewModel;



        // Source 2 is the bind button and source 1 is mboundView4. With no view model set, a click
        // does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                            viewModel.bind();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                            viewModel.sendCode();
                }
                break;
            }
        }
    }


}
