/*
 * Binds the settings screen: it maps the inflated view tree into indexed slots, hands them to the
 * parent's fields, and on each rebind attaches click listeners that forward taps on the agreement,
 * personal info, policy and SDK list rows to the SettingsViewModel. State flows through
 * mDirtyFlags. setViewModel and invalidateAll set bits, requestRebind schedules a pass, and
 * executeBindings reads and clears the bits under the object's lock before it touches any view.
 * The four listener objects are kept in fields and reused across passes, each pointed at the
 * current model through setValue.
 */
package com.quaderex.fastcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaderex.fastcall.R;
import com.quaderex.fastcall.ui.settings.SettingsViewModel;

public class FreeMineFragmentBindingImpl extends FreeMineFragmentBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 15 of the bindings array. Slots 0 to 4 go to the root and
        // the four rows that receive listeners, whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBg, 5);
        sViewsWithIds.put(R.id.ivHead, 6);
        sViewsWithIds.put(R.id.tvUsername, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.itemMockCall, 9);
        sViewsWithIds.put(R.id.itemCheckUpdate, 10);
        sViewsWithIds.put(R.id.itemFeedback, 11);
        sViewsWithIds.put(R.id.itemPrivacySettings, 12);
        sViewsWithIds.put(R.id.itemCancelAccount, 13);
        sViewsWithIds.put(R.id.tvLogout, 14);
        sViewsWithIds.put(R.id.tvIcp, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Cached listeners are created on the first pass that sees a non-null model. Later passes only
     * retarget them, so a rebind allocates no new listener.
     */
    @Nullable
    private GoSdkListListener mViewModelSdkListKtxJavaLangObjectViewOnClickListener;
    @Nullable
    private GoPolicyListener mViewModelGoPolicyViewKtxJavaLangObjectViewOnClickListener;
    @Nullable
    private GoPersonalInfoListener mViewModelGoPersonalInfoViewKtxJavaLangObjectViewOnClickListener;
    @Nullable
    private GoUserAgreeListener mViewModelGoUserAgreeViewKtxJavaLangObjectViewOnClickListener;

    /**
     * 16 is the size of the bindings array, covering slots 0 to 15.
     */
    public FreeMineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observed fields because this binding watches no LiveData or observable. Each cast
     * relies on its slot holding the named type; for example, slot 8 must be the LinearLayout
     * content.
     */
    private FreeMineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (cn.wandersnail.widget.RoundImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags used to locate these rows during mapping.
        this.itemAgreement.setTag(null);
        this.itemPersonalInfo.setTag(null);
        this.itemPolicy.setTag(null);
        this.itemSdkList.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on it can find the binding.
        // invalidateAll then makes the first pass set every listener.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the full-rebind flag. executeBindings tests 0x3, so this alone
                // reapplies all four listeners.
                mDirtyFlags = 0x2L;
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
        // Id 13 is the only variable accepted here and goes to setViewModel. Any other id returns
        // false so the caller can tell that this binding did not take it.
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
        // The model is stored before 0x1 is set, so a pass started by requestRebind sees the new
        // value. notifyPropertyChanged(13) informs callbacks registered on this binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id because no fields were registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change made while views are being
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.quaderex.fastcall.ui.settings.SettingsViewModel viewModel = mViewModel;
        // These start as null, so with a null model each row receives null, which removes its
        // previous listener.
        GoSdkListListener viewModelSdkListKtxJavaLangObjectViewOnClickListener = null;
        GoPolicyListener viewModelGoPolicyViewKtxJavaLangObjectViewOnClickListener = null;
        GoPersonalInfoListener viewModelGoPersonalInfoViewKtxJavaLangObjectViewOnClickListener = null;
        GoUserAgreeListener viewModelGoUserAgreeViewKtxJavaLangObjectViewOnClickListener = null;

        // 0x3 covers the model flag and the full-rebind flag. For example, after setViewModel the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the listeners are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // Inside this check, each setValue gets a non-null model and returns the listener
                // itself.
                if (viewModel != null) {
                    // read viewModel::goSdkList
                    viewModelSdkListKtxJavaLangObjectViewOnClickListener = (((mViewModelSdkListKtxJavaLangObjectViewOnClickListener == null) ? (mViewModelSdkListKtxJavaLangObjectViewOnClickListener = new GoSdkListListener()) : mViewModelSdkListKtxJavaLangObjectViewOnClickListener).setValue(viewModel));
                    // read viewModel::goPolicy
                    viewModelGoPolicyViewKtxJavaLangObjectViewOnClickListener = (((mViewModelGoPolicyViewKtxJavaLangObjectViewOnClickListener == null) ? (mViewModelGoPolicyViewKtxJavaLangObjectViewOnClickListener = new GoPolicyListener()) : mViewModelGoPolicyViewKtxJavaLangObjectViewOnClickListener).setValue(viewModel));
                    // read viewModel::goPersonalInfo
                    viewModelGoPersonalInfoViewKtxJavaLangObjectViewOnClickListener = (((mViewModelGoPersonalInfoViewKtxJavaLangObjectViewOnClickListener == null) ? (mViewModelGoPersonalInfoViewKtxJavaLangObjectViewOnClickListener = new GoPersonalInfoListener()) : mViewModelGoPersonalInfoViewKtxJavaLangObjectViewOnClickListener).setValue(viewModel));
                    // read viewModel::goUserAgree
                    viewModelGoUserAgreeViewKtxJavaLangObjectViewOnClickListener = (((mViewModelGoUserAgreeViewKtxJavaLangObjectViewOnClickListener == null) ? (mViewModelGoUserAgreeViewKtxJavaLangObjectViewOnClickListener = new GoUserAgreeListener()) : mViewModelGoUserAgreeViewKtxJavaLangObjectViewOnClickListener).setValue(viewModel));
                }
        }
        // Uses the same mask as the block above, so the rows are updated whenever their listeners
        // were recomputed, including to null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.itemAgreement.setOnClickListener(viewModelGoUserAgreeViewKtxJavaLangObjectViewOnClickListener);
            this.itemPersonalInfo.setOnClickListener(viewModelGoPersonalInfoViewKtxJavaLangObjectViewOnClickListener);
            this.itemPolicy.setOnClickListener(viewModelGoPolicyViewKtxJavaLangObjectViewOnClickListener);
            this.itemSdkList.setOnClickListener(viewModelSdkListKtxJavaLangObjectViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class GoSdkListListener implements android.view.View.OnClickListener{
        private SettingsViewModel value;
        /**
         * Returns null for a null model, so the row gets no listener instead of one whose onClick
         * would dereference a null value.
         */
        public GoSdkListListener setValue(SettingsViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's goSdkList.
            this.value.goSdkList(arg0);
        }
    }
    /**
     * Uses the same pattern as GoSdkListListener but forwards to goPolicy.
     */
    public static class GoPolicyListener implements android.view.View.OnClickListener{
        private SettingsViewModel value;
        public GoPolicyListener setValue(SettingsViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goPolicy(arg0);
        }
    }
    /**
     * Uses the same pattern but forwards to goPersonalInfo.
     */
    public static class GoPersonalInfoListener implements android.view.View.OnClickListener{
        private SettingsViewModel value;
        public GoPersonalInfoListener setValue(SettingsViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goPersonalInfo(arg0);
        }
    }
    /**
     * Uses the same pattern but forwards to goUserAgree.
     */
    public static class GoUserAgreeListener implements android.view.View.OnClickListener{
        private SettingsViewModel value;
        public GoUserAgreeListener setValue(SettingsViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goUserAgree(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
