/*
 * Keeps the call screen's views in step with a CallViewModel's LiveData and sends taps on two
 * image toggles back to it. Five LiveData fields (local ids 0 to 4) each own one dirty bit; 0x20
 * marks a new view model and 0x40 a full invalidate. onFieldChange sets bits, requestRebind
 * schedules executeBindings, and that pass rereads only the fields whose masks match before
 * updating the corresponding views. The connected flag shows or hides the divider and both
 * toggles, while the mute and speakerphone flags choose the tint of their images. After
 * construction, every read and write of mDirtyFlags holds this object's lock.
 */
package com.quaderex.fastcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaderex.fastcall.R;

public class CallActivityBindingImpl extends CallActivityBinding implements com.quaderex.fastcall.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the hang-up image has an id without a binding expression. It gets slot 6 and
        // receives no value or listener from this class.
        sViewsWithIds.put(R.id.ivHangUp, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image at slot 4. It is tinted by mute, shown with connected, and calls switchMute through
     * source id 1 when clicked.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    /**
     * Image at slot 5. It is tinted by speakerphoneOn, shown with connected, and calls
     * switchSpeaker through source id 2 when clicked.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback3 carries source id 1 and mCallback4 carries source id 2. Both are created once in
     * the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // bit set of bindings waiting for a rebind
    private long mDirtyFlags = -1L;

    public CallActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 slots: 0 to 5 for views with binding expressions, and 6 for the
        // id-only hang-up image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CallActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches local LiveData ids 0 to 4. Slot 3 is the divider, 6 the hang-up image, 1
        // the phone text and 2 the time text.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.phoneText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.quaderex.fastcall.generated.callback.ClickCallback(this, 2);
        mCallback3 = new com.quaderex.fastcall.generated.callback.ClickCallback(this, 1);
        // Overwrites the initial all-ones mask with 0x40 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment suffices because every mask in executeBindings includes 0x40.
                // It is also the only bit that installs the click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unapplied bit, from a LiveData change or a new view model, counts as pending.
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
            // A wrong type throws ClassCastException here; null leaves the screen with no view
            // model.
            setViewModel((com.quaderex.fastcall.ui.call.CallViewModel) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaderex.fastcall.ui.call.CallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every read mask, so the next pass rereads all five fields from the new
            // view model and moves the observers onto them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateLiveDataRegistration calls: 0 speakerphoneOn, 1
        // durationFormatted, 2 mute, 3 phone, 4 connected. True means a bit was set and a rebind
        // will follow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpeakerphoneOn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDurationFormatted((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelConnected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the observed value itself changed
    private boolean onChangeViewModelSpeakerphoneOn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSpeakerphoneOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only recomputes and reapplies mboundView5's tint.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDurationFormatted(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDurationFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 only refreshes timeText.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 only recomputes and reapplies mboundView4's tint.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 only refreshes phoneText.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 drives the visibility of three views.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change arriving during this pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSpeakerphoneOnGetValue = null;
        java.lang.String viewModelDurationFormattedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDurationFormatted = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSpeakerphoneOn = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMuteGetValueColorPrimaryColorWhite = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelConnected = null;
        java.lang.String viewModelPhoneGetValue = null;
        // Read once so every block in this pass works against the same view model.
        com.quaderex.fastcall.ui.call.CallViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMute = null;
        java.lang.Boolean viewModelMuteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.Boolean viewModelConnectedGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSpeakerphoneOnGetValueColorPrimaryColorWhite = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelConnectedGetValueViewVISIBLEViewViewGONE = 0;

        // 0x7f covers the five field bits plus 0x20 and 0x40. For example, when speakerphoneOn
        // alone turns true, the flags are 0x01: only the 0x61 block reads it and picks
        // colorPrimary, and only the mboundView5 tint update runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.speakerphoneOn
                        viewModelSpeakerphoneOn = viewModel.getSpeakerphoneOn();
                    }
                    // Observes speakerphoneOn as local field 0, replacing the previous LiveData in
                    // that slot. A null drops the observation.
                    updateLiveDataRegistration(0, viewModelSpeakerphoneOn);


                    // A null value unboxes to false and selects white; true selects colorPrimary.
                    // The color is resolved through mboundView5's resources.
                    if (viewModelSpeakerphoneOn != null) {
                        // read viewModel.speakerphoneOn.getValue()
                        viewModelSpeakerphoneOnGetValue = viewModelSpeakerphoneOn.getValue();
                    }

                if((dirtyFlags & 0x61L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpeakerphoneOnGetValue)) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.speakerphoneOn.getValue()) ? @color/colorPrimary : @color/white
                androidxDatabindingViewDataBindingSafeUnboxViewModelSpeakerphoneOnGetValueColorPrimaryColorWhite = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpeakerphoneOnGetValue)) ? (getColorFromResource(mboundView5, R.color.colorPrimary)) : (getColorFromResource(mboundView5, R.color.white));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationFormatted
                        viewModelDurationFormatted = viewModel.getDurationFormatted();
                    }
                    // Registers durationFormatted as local field 1. Its value becomes timeText's
                    // text.
                    updateLiveDataRegistration(1, viewModelDurationFormatted);


                    if (viewModelDurationFormatted != null) {
                        // read viewModel.durationFormatted.getValue()
                        viewModelDurationFormattedGetValue = viewModelDurationFormatted.getValue();
                    }
            }
            // Same pattern as speakerphoneOn, but the mute value picks mboundView4's tint color.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mute
                        viewModelMute = viewModel.getMute();
                    }
                    updateLiveDataRegistration(2, viewModelMute);


                    if (viewModelMute != null) {
                        // read viewModel.mute.getValue()
                        viewModelMuteGetValue = viewModelMute.getValue();
                    }

                if((dirtyFlags & 0x64L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMuteGetValue)) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mute.getValue()) ? @color/colorPrimary : @color/white
                androidxDatabindingViewDataBindingSafeUnboxViewModelMuteGetValueColorPrimaryColorWhite = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelMuteGetValue)) ? (getColorFromResource(mboundView4, R.color.colorPrimary)) : (getColorFromResource(mboundView4, R.color.white));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Registers phone as local field 3. Its value becomes phoneText's text.
                    updateLiveDataRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            // Computes a single visibility that is shared by three views further down.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connected
                        viewModelConnected = viewModel.getConnected();
                    }
                    updateLiveDataRegistration(4, viewModelConnected);


                    if (viewModelConnected != null) {
                        // read viewModel.connected.getValue()
                        viewModelConnectedGetValue = viewModelConnected.getValue();
                    }

                if((dirtyFlags & 0x70L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelConnectedGetValue)) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.connected.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelConnectedGetValueViewVISIBLEViewViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelConnectedGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // A false or null connected value sets the divider and both toggle images to GONE, so
        // while it holds the toggles are hidden and cannot be tapped.
        if ((dirtyFlags & 0x70L) != 0) {

            this.divider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelConnectedGetValueViewVISIBLEViewViewGONE);
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelConnectedGetValueViewVISIBLEViewViewGONE);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelConnectedGetValueViewVISIBLEViewViewGONE);
        }
        // Runs only on a full invalidate. The listeners look up mViewModel when clicked, so they
        // stay valid after setViewModel.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // ImageView.setImageTintList exists only from API 21, so on older devices this step is
            // skipped and the icons are not recolored.
            if(getBuildSdkInt() >= 21) {

                    // Converters wraps the single color int in a ColorStateList that uses it for
                    // every state.
                    this.mboundView4.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxViewModelMuteGetValueColorPrimaryColorWhite));
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            if(getBuildSdkInt() >= 21) {

                    this.mboundView5.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxViewModelSpeakerphoneOnGetValueColorPrimaryColorWhite));
            }
        }
        // An empty phone LiveData, or a missing view model, leaves the text set from null.
        if ((dirtyFlags & 0x68L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelDurationFormattedGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quaderex.fastcall.ui.call.CallViewModel viewModel = mViewModel;



        // Source 2 is mboundView5 and source 1 is mboundView4. With no view model set, a click
        // does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                            viewModel.switchSpeaker();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                            viewModel.switchMute();
                }
                break;
            }
        }
    }


}
