/*
 * Keeps the answer-call screen's views in step with an AnswerCallViewModel. Each of its six
 * LiveData fields (speakerphoneOn, durationFormatted, mute, phone, tokenGot, connected) owns one
 * bit in mDirtyFlags, bit 0x40 stands for the view model itself and 0x80 for a full refresh. A
 * change marks its bit through onFieldChange or setViewModel, and requestRebind schedules a pass.
 * executeBindings then snapshots and clears the flags, re-reads only the fields whose masks match,
 * and pushes text, visibility and icon tint to the views. Clicks on the two toggle icons come back
 * through _internalCallbackOnClick, which calls the view model's switchMute or switchSpeaker.
 */
package com.quaderex.fastcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaderex.fastcall.R;

/**
 * Implements ClickCallbackListener so the two click callbacks created in the constructor report
 * back here with their source id.
 */
public class AnswerCallActivityBindingImpl extends AnswerCallActivityBinding implements com.quaderex.fastcall.generated.callback.ClickCallback.ClickCallbackListener {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra id-only views to
     * collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public AnswerCallActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 8 bound views into an array indexed 0 to 7, which the
        // private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AnswerCallActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of watched LiveData fields, local ids 0 to 5 as handled in
        // onFieldChange; slots 5, 4, 3, 1 and 2 become divider, ivAnswer, ivHangUp, tvPhone and
        // tvTime in the base class.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are cleared on each bound view once it has been located, leaving only the root tag
        // set by setRootTag below.
        this.divider.setTag(null);
        this.ivAnswer.setTag(null);
        this.ivHangUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView4 (slot 6) receives the mute tint and mute click handler, mboundView5 (slot 7)
        // the speakerphone ones.
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView5.setTag(null);
        this.tvPhone.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.quaderex.fastcall.generated.callback.ClickCallback(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1
        // toggles mute, 2 toggles the speaker; mCallback2 goes on mboundView4 and mCallback3 on
        // mboundView5.
        mCallback2 = new com.quaderex.fastcall.generated.callback.ClickCallback(this, 1);
        // Starts the first bind with flag 0x80 set, so every section of executeBindings runs once
        // and the click listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits, which loses nothing
                // because 0x80 is part of every mask executeBindings tests.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x40 for a new view model, means the views still lag the
            // model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id this binding gives the view model, the same id announced by
        // notifyPropertyChanged in setViewModel; any other id is ignored and reported with false.
        if (13 == variableId) {
            setViewModel((com.quaderex.fastcall.ui.call.AnswerCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaderex.fastcall.ui.call.AnswerCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every field mask (0xc1 through 0xe0), so a new view model makes all
            // six LiveData fields be re-read and re-registered, but it leaves out 0x80, so click
            // listeners are not reattached.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of the binding that the viewModel variable changed, before the rebind is
        // requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, 0 for
        // speakerphoneOn up to 5 for connected; an unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onSpeakerphoneOnChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onDurationFormattedChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onMuteChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onPhoneChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onTokenGotChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onConnectedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onSpeakerphoneOnChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSpeakerphoneOn, int fieldId) {
        // Only fieldId 0, meaning the LiveData value as a whole changed, marks the bit; returning
        // true tells the base class a rebind is needed, and the five handlers below follow the
        // same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDurationFormattedChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDurationFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMuteChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTokenGotChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTokenGot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onConnectedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int ViewModelSpeakerphoneOnViewColoriPrimaryViewColorWhite = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSpeakerphoneOn = null;
        java.lang.Boolean ViewModelSpeakerphoneOnGet = null;
        java.lang.String ViewModelDurationFormattedGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDurationFormatted = null;
        int ViewModelMuteViewColoriPrimaryViewColorWhite = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMute = null;
        java.lang.Boolean ViewModelMuteGet = null;
        int ViewModelTokenGotViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTokenGot = null;
        java.lang.Boolean ViewModelTokenGotGet = null;
        java.lang.String ViewModelPhoneGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone = null;
        int ViewModelConnectedViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelConnected = null;
        java.lang.Boolean ViewModelConnectedGet = null;

        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once so every section sees the same instance; a null model yields
        // null LiveData and the defaults below.
        com.quaderex.fastcall.ui.call.AnswerCallViewModel viewModel = mViewModel;

        // 0xff covers bits 0 to 7: any field change, a new view model or a full refresh.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each section runs when its own field bit, 0x40 or 0x80 is set; e.g. a mute change
            // sets 0x4, and 0x4 & 0xc4 is non-zero while 0x4 & 0xc1 is zero, so only the mute
            // section re-reads.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.speakerphoneOn
                    ViewModelSpeakerphoneOn = (viewModel != null) ? viewModel.getSpeakerphoneOn() : null;
                    // Registering under slot 0 routes later changes of this LiveData to
                    // onFieldChange with localFieldId 0, which ViewDataBinding delivers only while
                    // a lifecycle owner is set; passing null drops any earlier registration.
                    updateLiveDataRegistration(0, ViewModelSpeakerphoneOn);


                    // A missing LiveData or a null value leaves the Get local null, which
                    // safeUnbox turns into false, so the speaker icon tint falls back to white.
                    if (ViewModelSpeakerphoneOn != null) {
                        // read viewModel.speakerphoneOn.get()
                        ViewModelSpeakerphoneOnGet = ViewModelSpeakerphoneOn.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.speakerphoneOn.get())
                    boolean viewModelSpeakerphoneOnViewModelSpeakerphoneOnGetBoolean0 = false;
                    // read viewModel.speakerphoneOn.get()
                    viewModelSpeakerphoneOnViewModelSpeakerphoneOnGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSpeakerphoneOnGet);
                // The colour, colorPrimary when speakerphone is on and white otherwise, is
                // resolved from mboundView5's resources and applied in the tint step below.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelSpeakerphoneOnViewModelSpeakerphoneOnGetBoolean0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.speakerphoneOn.get()) ? @color/colorPrimary : @color/white
                    ViewModelSpeakerphoneOnViewColoriPrimaryViewColorWhite = ((viewModelSpeakerphoneOnViewModelSpeakerphoneOnGetBoolean0) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView5, R.color.colorPrimary)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView5, R.color.white)));
            }

                // durationFormatted is a string passed through unchanged, so a null LiveData or
                // value reaches tvTime as null.
                if ((dirtyFlags & 0xc2L) != 0) {
                        // read viewModel.durationFormatted
                        ViewModelDurationFormatted = (viewModel != null) ? viewModel.getDurationFormatted() : null;
                        updateLiveDataRegistration(1, ViewModelDurationFormatted);


                        if (ViewModelDurationFormatted != null) {
                            // read viewModel.durationFormatted.get()
                            ViewModelDurationFormattedGet = ViewModelDurationFormatted.getValue();
                        }
                }

                // Same pattern as speakerphoneOn, but the colour is resolved against and later
                // applied to mboundView4.
                if ((dirtyFlags & 0xc4L) != 0) {
                        // read viewModel.mute
                        ViewModelMute = (viewModel != null) ? viewModel.getMute() : null;
                        updateLiveDataRegistration(2, ViewModelMute);


                        if (ViewModelMute != null) {
                            // read viewModel.mute.get()
                            ViewModelMuteGet = ViewModelMute.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mute.get())
                        boolean viewModelMuteGetBoolean0 = false;
                        // read viewModel.mute.get()
                        viewModelMuteGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelMuteGet);
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelMuteGetBoolean0) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mute.get()) ? @color/colorPrimary : @color/white
                        ViewModelMuteViewColoriPrimaryViewColorWhite = ((viewModelMuteGetBoolean0) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, R.color.colorPrimary)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, R.color.white)));
                }
                // phone feeds tvPhone's text; null passes through as it does for the duration.
                if ((dirtyFlags & 0xc8L) != 0) {
                        // read viewModel.phone
                        ViewModelPhone = (viewModel != null) ? viewModel.getPhone() : null;
                        updateLiveDataRegistration(3, ViewModelPhone);


                        if (ViewModelPhone != null) {
                            // read viewModel.phone.get()
                            ViewModelPhoneGet = ViewModelPhone.getValue();
                        }
                }
                // tokenGot decides whether the answer and hang-up icons show: true gives VISIBLE,
                // while false or null gives GONE.
                if ((dirtyFlags & 0xd0L) != 0) {
                        // read viewModel.tokenGot
                        ViewModelTokenGot = (viewModel != null) ? viewModel.getTokenGot() : null;
                        updateLiveDataRegistration(4, ViewModelTokenGot);


                        if (ViewModelTokenGot != null) {
                            // read viewModel.tokenGot.get()
                            ViewModelTokenGotGet = ViewModelTokenGot.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tokenGot.get())
                        boolean viewModelTokenGotGetBoolean0 = false;
                        // read viewModel.tokenGot.get()
                        viewModelTokenGotGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelTokenGotGet);
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelTokenGotGetBoolean0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tokenGot.get()) ? View.VISIBLE : View.GONE
                        ViewModelTokenGotViewVISIBLEViewGONE = ((viewModelTokenGotGetBoolean0) ? (View.VISIBLE) : (View.GONE));
                }
                // connected drives the divider and both toggle icons; e.g. a null value unboxes to
                // false and hides all three.
                if ((dirtyFlags & 0xe0L) != 0) {
                        // read viewModel.connected
                        ViewModelConnected = (viewModel != null) ? viewModel.getConnected() : null;
                        updateLiveDataRegistration(5, ViewModelConnected);


                        if (ViewModelConnected != null) {
                            // read viewModel.connected.get()
                            ViewModelConnectedGet = ViewModelConnected.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.connected.get())
                        boolean viewModelConnectedGetBoolean0 = false;
                        // read viewModel.connected.get()
                        viewModelConnectedGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelConnectedGet);
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelConnectedGetBoolean0) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.connected.get()) ? View.VISIBLE : View.GONE
                        ViewModelConnectedViewVISIBLEViewGONE = ((viewModelConnectedGetBoolean0) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // The mask matches the one that computed the value, so the local's initial 0, which
            // equals View.VISIBLE, is applied only after being computed.
            this.divider.setVisibility(ViewModelConnectedViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(ViewModelConnectedViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(ViewModelConnectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.ivAnswer.setVisibility(ViewModelTokenGotViewVISIBLEViewGONE);
            this.ivHangUp.setVisibility(ViewModelTokenGotViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh (0x80), since the callback objects never
        // change after construction.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // setImageTintList exists only from API 21, so on older devices the mute and speaker
            // icons keep their tint untouched.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView4.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ViewModelMuteViewColoriPrimaryViewColorWhite));
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView5.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ViewModelSpeakerphoneOnViewColoriPrimaryViewColorWhite));
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, ViewModelPhoneGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, ViewModelDurationFormattedGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaderex.fastcall.ui.call.AnswerCallViewModel viewModel = mViewModel;



                // The view model is copied to a local and checked once, so a click while no model
                // is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Case 1 comes from mCallback2 on mboundView4, the icon tinted by mute.
                    viewModel.switchMute();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaderex.fastcall.ui.call.AnswerCallViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Case 2 comes from mCallback3 on mboundView5, the icon tinted by
                    // speakerphoneOn; any other source id is ignored.
                    viewModel.switchSpeaker();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.speakerphoneOn
        flag 1 (0x2L): viewModel.durationFormatted
        flag 2 (0x4L): viewModel.mute
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.tokenGot
        flag 5 (0x20L): viewModel.connected
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.tokenGot.get()? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.tokenGot.get()? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.speakerphoneOn.get())? @color/colorPrimary : @color/white
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.speakerphoneOn.get())? @color/colorPrimary : @color/white
        flag 12 (0x1000L): viewModel.connected.get()? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.connected.get()? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mute.get())? @color/colorPrimary : @color/white
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mute.get())? @color/colorPrimary : @color/white
    flag mapping end*/
}
