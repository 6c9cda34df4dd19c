/*
 * Connects the settings screen to a SettingsViewModel. The model's click handlers go onto four
 * rows, its vip and canRefund LiveData set the visibility of the contact and refund rows, and its
 * email LiveData fills a text view. setViewModel and the three LiveData callbacks each set a bit
 * in mDirtyFlags. executeBindings snapshots and clears those bits, reads only the model parts
 * whose bits are set, re-registers the LiveData it read, then writes to the views. Listener
 * objects are cached in fields and reused across passes; only their model reference changes.
 */
package com.quaderex.fastcall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaderex.fastcall.R;

public class SettingsActivityBindingImpl extends SettingsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine views are located by id at indices 8 to 16; index 0 is the root and indices 1 to 7
        // are the views the layout tagged for binding, 17 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.itemCheckUpdate, 12);
        sViewsWithIds.put(R.id.itemFeedback, 13);
        sViewsWithIds.put(R.id.itemPrivacySettings, 14);
        sViewsWithIds.put(R.id.itemCancelAccount, 15);
        sViewsWithIds.put(R.id.btnLogout, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private SettingsViewModelUserAgreeClickListener userAgreeListener;
    private SettingsViewModelPersonalInfoClickListener personalInfoListener;
    private SettingsViewModelPolicyClickListener policyListener;
    private SettingsViewModelSdkListClickListener sdkListListener;

    public SettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0, 1 and 2, used for vip, canRefund and email in
        // onFieldChange and updateLiveDataRegistration. View indices follow the layout; for
        // example, agreementItem is bindings[3], contactItem bindings[1] and refundItem
        // bindings[7].
        super(bindingComponent, root, 3
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // These six rows, together with mboundView0 and mboundView2, are the views this class
        // writes to; clearing their tags removes the layout's binding markers.
        this.agreementItem.setTag(null);
        this.contactItem.setTag(null);
        this.personalInfoItem.setTag(null);
        this.policyItem.setTag(null);
        this.refundItem.setTag(null);
        this.sdkListItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all bit, and each mask in executeBindings (0x18, 0x19, 0x1a, 0x1c)
                // includes it, so a pass after this call recomputes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 13 is handled, the same id setViewModel reports; any other id returns false.
        if (13 == variableId) {
            setViewModel((com.quaderex.fastcall.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaderex.fastcall.ui.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all four masks, because the listeners and every LiveData are read
            // from the model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number given at registration picks the handler; an unknown slot returns false
        // and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onVipChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onCanRefundChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onEmailChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onVipChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVip, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true tells the framework that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCanRefundChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanRefund, int fieldId) {
        // Same pattern as onVipChanged, but it sets bit 0x2, which the canRefund mask 0x1a picks
        // up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Same pattern again with bit 0x4, which only the email mask 0x1c picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Changes that arrive during this pass set bits in the cleared field and are handled
            // by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        com.quaderex.fastcall.ui.settings.SettingsViewModel viewModel = this.mViewModel;
        java.lang.Boolean viewModelVipGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVip = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVipGetValue = false;
        java.lang.Boolean viewModelCanRefundGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        int viewModelVipViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanRefund = null;
        boolean viewModelCanRefundGetValueNull = false;
        boolean viewModelCanRefundGetValueNot = false;
        boolean viewModelCanRefundHidden = false;
        int viewModelCanRefundViewGONEViewVISIBLE = 0;
        SettingsViewModelUserAgreeClickListener viewModelGoUserAgree = null;
        SettingsViewModelPersonalInfoClickListener viewModelGoPersonalInfo = null;
        SettingsViewModelPolicyClickListener viewModelGoPolicy = null;
        SettingsViewModelSdkListClickListener viewModelGoSdkList = null;

        // 0x1f is the union of the five input bits; if none is set, every read below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Listeners are rebuilt only when the model or the all bit changes, not on LiveData
            // changes. With a null model the four locals stay null, so the rows lose their click
            // listeners when the views are written.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel::goUserAgree
                    userAgreeListener = (userAgreeListener == null) ? new SettingsViewModelUserAgreeClickListener() : userAgreeListener;
                    viewModelGoUserAgree = userAgreeListener.setValue(viewModel);
                    // read viewModel::goPersonalInfo
                    personalInfoListener = (personalInfoListener == null) ? new SettingsViewModelPersonalInfoClickListener() : personalInfoListener;
                    viewModelGoPersonalInfo = personalInfoListener.setValue(viewModel);
                    // read viewModel::goPolicy
                    policyListener = (policyListener == null) ? new SettingsViewModelPolicyClickListener() : policyListener;
                    viewModelGoPolicy = policyListener.setValue(viewModel);
                    // read viewModel::goSdkList
                    sdkListListener = (sdkListListener == null) ? new SettingsViewModelSdkListClickListener() : sdkListListener;
                    viewModelGoSdkList = sdkListListener.setValue(viewModel);
                }
            }


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::vip
                        viewModelVip = viewModel.getVip();
                    }
                    // This runs even with a null model: registering null in slot 0 replaces the
                    // LiveData observed before, so a dropped model's vip no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelVip);


                    if (viewModelVip != null) {
                        // read viewModel.vip.getValue()
                        viewModelVipGetValue = viewModelVip.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vip.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVipGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVipGetValue);
                // safeUnbox turns a null Boolean into false, so a vip LiveData with no value
                // counts as false. The branch only records the result in the local copy of the
                // flags.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVipGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vip.getValue()) ? View.VISIBLE : View.GONE
                    viewModelVipViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVipGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::canRefund
                        viewModelCanRefund = viewModel.getCanRefund();
                    }
                    // Slot 1 is re-registered on each canRefund or model change, which keeps the
                    // observed LiveData in step with the current model.
                    updateLiveDataRegistration(1, viewModelCanRefund);


                    if (viewModelCanRefund != null) {
                        // read viewModel.canRefund.getValue()
                        viewModelCanRefundGetValue = viewModelCanRefund.getValue();
                    }


                    // read viewModel.canRefund.getValue() == null
                    viewModelCanRefundGetValueNull = (viewModelCanRefundGetValue) == (null);
                // Bit 0x400 marks a null canRefund value and 0x200 a non-null one; 0x200 gates the
                // negation below.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelCanRefundGetValueNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }


            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Slot 2 tracks email the same way, so a new email value sets bit 0x4 and only
                    // the email text is rewritten.
                    updateLiveDataRegistration(2, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
        }

        // This step must follow the canRefund block, which sets 0x200. For example, canRefund
        // holding false sets 0x200, so the negation is true and the row is treated as hidden.
        if ((dirtyFlags & 0x200L) != 0) {
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canRefund.getValue())
                viewModelCanRefundGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanRefundGetValue);
        }

        // Worked cases: a null value makes the row hidden (GONE), false makes it hidden (GONE),
        // and true leaves it shown (VISIBLE).
        if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.canRefund.getValue() == null ? true : !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canRefund.getValue())
                viewModelCanRefundHidden = ((viewModelCanRefundGetValueNull) ? (true) : (viewModelCanRefundGetValueNot));
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelCanRefundHidden) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // hidden when canRefund is null or false
                viewModelCanRefundViewGONEViewVISIBLE = ((viewModelCanRefundHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The write steps use the same masks as the reads, so a view is touched only when its
        // inputs changed; for example, an email change alone (0x4) matches only 0x1c.
        if ((dirtyFlags & 0x18L) != 0) {

            this.agreementItem.setOnClickListener(viewModelGoUserAgree);
            this.personalInfoItem.setOnClickListener(viewModelGoPersonalInfo);
            this.policyItem.setOnClickListener(viewModelGoPolicy);
            this.sdkListItem.setOnClickListener(viewModelGoSdkList);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The contact row is VISIBLE only when vip holds true; false or null gives GONE.
            this.contactItem.setVisibility(viewModelVipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.refundItem.setVisibility(viewModelCanRefundViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null email value is handed to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmailGetValue);
        }
    }
    // Listener Stub Implementations
    public static class SettingsViewModelUserAgreeClickListener implements android.view.View.OnClickListener{
        /**
         * Each listener class holds one model and forwards a click to a single model method,
         * passing the clicked view along.
         */
        private com.quaderex.fastcall.ui.settings.SettingsViewModel value;
        public SettingsViewModelUserAgreeClickListener setValue(com.quaderex.fastcall.ui.settings.SettingsViewModel value) {
            this.value = value;
            // Returning null for a null model means the row gets no listener, rather than one that
            // would call into a null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The model reference was set by setValue during the latest pass that had a model.
            this.value.goUserAgree(arg0);
        }
    }
    public static class SettingsViewModelPersonalInfoClickListener implements android.view.View.OnClickListener{
        private com.quaderex.fastcall.ui.settings.SettingsViewModel value;
        public SettingsViewModelPersonalInfoClickListener setValue(com.quaderex.fastcall.ui.settings.SettingsViewModel value) {
            this.value = value;
            // Same contract as the user agreement listener: a null model yields no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goPersonalInfo(arg0);
        }
    }
    public static class SettingsViewModelPolicyClickListener implements android.view.View.OnClickListener{
        private com.quaderex.fastcall.ui.settings.SettingsViewModel value;
        public SettingsViewModelPolicyClickListener setValue(com.quaderex.fastcall.ui.settings.SettingsViewModel value) {
            this.value = value;
            // Same contract: only a non-null model produces a listener instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goPolicy(arg0);
        }
    }
    public static class SettingsViewModelSdkListClickListener implements android.view.View.OnClickListener{
        private com.quaderex.fastcall.ui.settings.SettingsViewModel value;
        public SettingsViewModelSdkListClickListener setValue(com.quaderex.fastcall.ui.settings.SettingsViewModel value) {
            this.value = value;
            // Same contract: a null model yields null, leaving the SDK list row without a
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's goSdkList.
            this.value.goSdkList(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vip
        flag 1 (0x2L): viewModel.canRefund
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all
        flag 5 (0x20L): viewModel.vip is false
        flag 6 (0x40L): viewModel.vip is true
        flag 7 (0x80L): refund item shown
        flag 8 (0x100L): refund item hidden
        flag 9 (0x200L): viewModel.canRefund.getValue() != null
        flag 10 (0x400L): viewModel.canRefund.getValue() == null
    flag mapping end*/
}
