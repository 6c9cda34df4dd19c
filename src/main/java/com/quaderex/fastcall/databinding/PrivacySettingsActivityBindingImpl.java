/*
 * Keeps the privacy screen's personalised-ads row in step with its view model, in one direction
 * only. setViewModel and changes in the two LiveData set bits in mDirtyFlags, and onFieldChange
 * maps slot 0 to personalAdsEnabled and slot 1 to canShowAd. requestRebind then leads to
 * executeBindings, which reads only the values whose masks match and writes the switch's checked
 * state and the row's visibility. Toggling the switch is not written back to the model here.
 */
package com.quaderex.fastcall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.quaderex.fastcall.R;
import com.quaderex.fastcall.ui.settings.PrivacySettingsViewModel;

/**
 * Shows viewModel.personalAdsEnabled on the switch and the personalised-ads row only while
 * viewModel.canShowAd holds. The row's click is set by the screen.
 */
public class PrivacySettingsActivityBindingImpl extends PrivacySettingsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 (the row) and 2 (the switch) are found by tag; these by id.
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PrivacySettingsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots: the root at 0, the two tagged views at 1 and 2 and the four id-mapped
        // views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PrivacySettingsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 personalAdsEnabled, 1 canShowAd.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The tags used to locate the tagged views are cleared once they are mapped.
        this.layoutPersonalAds.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchPersonalAds.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone selects both read blocks, because it is part of both 0xd and 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set, so this reports pending work until the first
            // pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is also the id that setViewModel announces, and any other id returns false.
        if (13 == variableId) {
            setViewModel((PrivacySettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrivacySettingsViewModel ViewModel) {
        // Bit 0x4 makes the next pass re-read both LiveData from the new model and move the
        // observers to them. With a null model both observers are dropped, the switch is unchecked
        // and the row is hidden.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the ones passed to updateLiveDataRegistration below, and an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPersonalAdsEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCanShowAd((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPersonalAdsEnabled(MutableLiveData<Boolean> ViewModelPersonalAdsEnabled, int fieldId) {
        // Only fieldId 0, the whole-value change LiveData reports, marks personalAdsEnabled dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanShowAd(MutableLiveData<Boolean> ViewModelCanShowAd, int fieldId) {
        // Uses the same rule, marking canShowAd with 0x2.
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
        // Flags are taken and cleared under the lock, so changes that arrive during the pass go
        // into the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrivacySettingsViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelPersonalAdsEnabled = null;
        Boolean viewModelPersonalAdsEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPersonalAdsEnabledGetValue = false;
        MutableLiveData<Boolean> viewModelCanShowAd = null;
        Boolean viewModelCanShowAdGetValue = null;
        int viewModelCanShowAdViewVISIBLEViewGONE = 0;

        // 0xf joins all four bits. For example, a canShowAd change sets 0x2: 0x2 & 0xd is zero and
        // 0x2 & 0xe is 2, so only the visibility is recomputed and the switch is left alone.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is personalAdsEnabled (0x1), viewModel (0x4) and a full pass (0x8).
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.personalAdsEnabled
                            viewModelPersonalAdsEnabled = viewModel.getPersonalAdsEnabled();
                        }
                        // Slot 0 registration routes later changes to
                        // onChangeViewModelPersonalAdsEnabled, and null drops the old observer.
                        updateLiveDataRegistration(0, viewModelPersonalAdsEnabled);

                        if (viewModelPersonalAdsEnabled != null) {
                            // read viewModel.personalAdsEnabled.getValue()
                            viewModelPersonalAdsEnabledGetValue = viewModelPersonalAdsEnabled.getValue();
                        }
                        // A null value counts as unchecked.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPersonalAdsEnabledGetValue = ViewDataBinding.safeUnbox(viewModelPersonalAdsEnabledGetValue);
                }
                // 0xe is canShowAd (0x2), viewModel and a full pass.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.canShowAd
                            viewModelCanShowAd = viewModel.getCanShowAd();
                        }
                        // Slot 1 registration routes later changes to onChangeViewModelCanShowAd.
                        updateLiveDataRegistration(1, viewModelCanShowAd);

                        if (viewModelCanShowAd != null) {
                            // read viewModel.canShowAd.getValue()
                            viewModelCanShowAdGetValue = viewModelCanShowAd.getValue();
                        }
                        // a missing value hides the row
                        viewModelCanShowAdViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(viewModelCanShowAdGetValue)) ? (View.VISIBLE) : (View.GONE));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setChecked does nothing when the state is already shown.
            this.switchPersonalAds.setChecked(androidxDatabindingViewDataBindingSafeUnboxViewModelPersonalAdsEnabledGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // GONE removes the row from layout as well as hiding it, so the views below it move
            // up.
            this.layoutPersonalAds.setVisibility(viewModelCanShowAdViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.personalAdsEnabled
        flag 1 (0x2L): viewModel.canShowAd
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
