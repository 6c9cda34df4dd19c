/*
 * Keeps three text fields of the form in step with the view model's name, phone and content
 * LiveData, in both directions. Pending work is a bit set in mDirtyFlags, guarded by
 * synchronized(this). setViewModel, the LiveData change callbacks and invalidateAll set bits and
 * ask for a rebind; executeBindings later takes and clears the bits and refreshes only the fields
 * they cover. Values flow from LiveData into the views through executeBindings. Typed text flows
 * back through the three InverseBindingListener fields, which are called by text watchers
 * installed on a full pass. LiveData observers are registered under local field ids 0 to 2 inside
 * executeBindings, so they follow whichever view model is current.
 */
package com.quaderex.fastcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.quaderex.fastcall.R;

/**
 * Two-way binds etName, etPhone and etContent to the view model's name, phone and content LiveData.
 */
public class GenerateSmsActivityBindingImpl extends GenerateSmsActivityBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots from 4 to 11, after the
        // root and the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and slots 1 to 3 (etName, etPhone, etContent) are found by tag.
        sViewsWithIds.put(R.id.topView, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        // Slot 7 (bg) is the first view handed to the super constructor; the casts there rely on
        // these slot numbers.
        sViewsWithIds.put(R.id.bg, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.labelCaller, 9);
        sViewsWithIds.put(R.id.labelCallerPhone, 10);
        sViewsWithIds.put(R.id.btnGenerate, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // viewModel
            com.quaderex.fastcall.ui.simulation.GenerateSmsViewModel viewModel = mViewModel;
            // Text typed while no view model is set, or while its name LiveData is null, is
            // dropped: the view keeps the text but nothing is stored.
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = viewModel.getName();
                if ((viewModelName) != (null)) {
                    // setValue must run on the main thread, which is where text watcher callbacks
                    // arrive. The change comes back through onChangeViewModelName as flag 0x2, and
                    // the rebind writes the same string to etName. TextViewBindingAdapter.setText
                    // leaves the view alone when the text already matches, so typing does not
                    // loop.
                    viewModelName.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the name listener, writing etPhone's text into the phone LiveData when both
     * that LiveData and the view model exist.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // viewModel
            com.quaderex.fastcall.ui.simulation.GenerateSmsViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = viewModel.getPhone();
                if ((viewModelPhone) != (null)) {
                    viewModelPhone.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path again, for etContent and the content LiveData.
     */
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.getValue()
            //         is viewModel.content.setValue((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // viewModel
            com.quaderex.fastcall.ui.simulation.GenerateSmsViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = viewModel.getContent();
                if ((viewModelContent) != (null)) {
                    viewModelContent.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills the slot array from the tagged views and
     * from sViewsWithIds before the private constructor runs.
     */
    public GenerateSmsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GenerateSmsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 observes phone, 1 name and 2 content.
        super(bindingComponent, root, 3
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[7]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[11]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The tags only served to find the slots during mapping, so they are cleared here.
        // setRootTag then stores this binding on the root.
        this.etContent.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are filled and the watchers installed even
        // before a view model is set.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of OR-ing them, replacing any pending bits with 0x10. Every value
     * mask in executeBindings includes 0x10, so one full pass refreshes all three fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only flag that installs the text watchers, so they are set on the
                // first pass only.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding has no child bindings, so the dirty bits alone decide the answer.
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
        // 13 is BR.viewModel. Any other id is refused with false and leaves the binding untouched.
        // A non-null object of another type passed with id 13 fails the cast with
        // ClassCastException.
        if (13 == variableId) {
            setViewModel((com.quaderex.fastcall.ui.simulation.GenerateSmsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaderex.fastcall.ui.simulation.GenerateSmsViewModel ViewModel) {
        // The field is written before 0x8 is set. Bit 0x8 is in all three value masks, so the next
        // pass re-reads every field from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are told about the change under the same id, 13.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the indices given to updateLiveDataRegistration in executeBindings:
        // 0 is phone, 1 is name and 2 is content. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // Only field id 0, the whole-value id, marks phone dirty. Returning true tells the caller
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Same rule for name, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        // Same rule for content, setting bit 0x4.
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
        // The flags are copied and cleared under the lock before any work. A change that arrives
        // mid-pass therefore sets fresh bits and leads to another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
        java.lang.String viewModelPhoneGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        java.lang.String viewModelContentGetValue = null;
        // The view model is read once, so a single pass uses one model even if setViewModel runs
        // meanwhile.
        com.quaderex.fastcall.ui.simulation.GenerateSmsViewModel viewModel = mViewModel;

        // 0x1f covers every flag.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is phone (0x1), viewModel (0x8) and a full pass (0x10).
                if ((dirtyFlags & 0x19L) != 0) {

                        // With no view model the LiveData stays null. The registration below then
                        // drops any old observer, and the field is given null text.
                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.getPhone();
                        }
                        // Re-registering each time this branch runs moves the observer from a
                        // previous view model's phone LiveData to the current one.
                        updateLiveDataRegistration(0, viewModelPhone);

                        if (viewModelPhone != null) {
                            // read viewModel.phone.getValue()
                            viewModelPhoneGetValue = viewModelPhone.getValue();
                        }
                }

                // 0x1a is name (0x2), viewModel (0x8) and a full pass (0x10).
                if ((dirtyFlags & 0x1aL) != 0) {

                        // Trace: a name change sets only 0x2. 0x2 & 0x1a is 0x2, while 0x2 & 0x19
                        // and 0x2 & 0x1c are both 0, so only this branch and the etName update
                        // run.
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                        updateLiveDataRegistration(1, viewModelName);

                        if (viewModelName != null) {
                            // read viewModel.name.getValue()
                            viewModelNameGetValue = viewModelName.getValue();
                        }
                }

                // 0x1c is content (0x4), viewModel (0x8) and a full pass (0x10).
                if ((dirtyFlags & 0x1cL) != 0) {

                        // A new view model sets 0x8, which is in 0x19, 0x1a and 0x1c alike, so all
                        // three fields are re-read and re-registered.
                        if (viewModel != null) {
                            // read viewModel.content
                            viewModelContent = viewModel.getContent();
                        }
                        updateLiveDataRegistration(2, viewModelContent);

                        if (viewModelContent != null) {
                            // read viewModel.content.getValue()
                            viewModelContentGetValue = viewModelContent.getValue();
                        }
                }
        }
        // The view updates use the same masks as the reads above, so a field is only written when
        // its value was freshly read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelContentGetValue);
        }
        // Each watcher only reports through its inverse listener; the before, on and after
        // callbacks are null.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.content
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
