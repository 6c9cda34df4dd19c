/*
 * Keeps the phone-login form and its view model in step in both directions. Edits in etPhone and
 * etPassword are written into the model's phone and password LiveData by the two inverse
 * listeners. Changes to those LiveData and to canLogin set bits in mDirtyFlags through
 * onFieldChange, so the next executeBindings pass re-reads only what changed and updates the edit
 * texts and tvLogin's enabled state. A click on tvLogin goes through a ClickCallback to
 * _internalCallbackOnClick, which calls login() on the current model. Models are swapped through
 * setViewModel, so the next pass moves the LiveData registrations to the new model.
 */
package com.quaderex.fastcall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quaderex.fastcall.R;
import com.quaderex.fastcall.generated.callback.ClickCallback;
import com.quaderex.fastcall.ui.login.PhoneLoginViewModel;

/**
 * Two-way binds etPhone and etPassword to the view model's phone and password, enables tvLogin
 * from canLogin and sends its click to login().
 */
public class PhoneLoginActivityBindingImpl extends PhoneLoginActivityBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 (etPhone, etPassword, tvLogin) are found by tag; these three by id.
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvTopTip, 5);
        sViewsWithIds.put(R.id.tvCountryCode, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change in etPhone once the first full pass has installed its watcher.
        // The text is written to phone only when both the model and its LiveData exist, and is
        // dropped otherwise. The write comes back through onFieldChange as bit 0x1, and the
        // following pass calls setText with the same text, which the adapter skips when the text
        // is unchanged, so the cursor is not reset.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            PhoneLoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip as the phone listener, but for etPassword and password, returning as bit
     * 0x2.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            PhoneLoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };

    public PhoneLoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots: the root at 0, the three tagged views at 1 to 3 and the three
        // id-mapped views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PhoneLoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 phone, 1 password, 2 canLogin.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The layout tags used to locate these views are cleared once the views are mapped.
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask, and alone installs the watchers and the click listener.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several flag
        // changes can merge into one pass.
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
        // 13 is the same id that setViewModel passes to notifyPropertyChanged, and any other id
        // returns false without a change.
        if (13 == variableId) {
            setViewModel((PhoneLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhoneLoginViewModel ViewModel) {
        // Setting only bit 0x8 is enough, because 0x8 is part of all three read masks, so the next
        // pass re-reads phone, password and canLogin from the new model and moves the observers to
        // them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the first argument given to updateLiveDataRegistration in
        // executeBindings, and an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCanLogin((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
        // LiveData reports its changes with fieldId 0, and only that id marks phone dirty and asks
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        // Uses the same rule as phone, marking password with 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanLogin(MutableLiveData<Boolean> ViewModelCanLogin, int fieldId) {
        // Uses the same rule again, marking canLogin with 0x4.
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
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once per pass. A null model leaves all values null, clears all three
        // registrations, empties both fields and disables tvLogin.
        PhoneLoginViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelPhone = null;
        String viewModelPhoneGetValue = null;
        MutableLiveData<String> viewModelPassword = null;
        String viewModelPasswordGetValue = null;
        MutableLiveData<Boolean> viewModelCanLogin = null;
        Boolean viewModelCanLoginGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanLoginGetValue = false;

        // 0x1f joins all five bits, and each block below tests its own mask. For example, after
        // the user types a digit only 0x1 is set: 0x1 & 0x19 selects the phone block, while 0x1 &
        // 0x1a and 0x1 & 0x1c are zero, so password and the button are left untouched.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is phone (0x1), viewModel (0x8) and a full pass (0x10).
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.getPhone();
                        }
                        // Registering in slot 0 makes later changes of this LiveData arrive as
                        // onFieldChange(0, ...), and passing null drops any earlier observer.
                        updateLiveDataRegistration(0, viewModelPhone);

                        if (viewModelPhone != null) {
                            // read viewModel.phone.getValue()
                            viewModelPhoneGetValue = viewModelPhone.getValue();
                        }
                }
                // 0x1a is password (0x2), viewModel and a full pass.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        // Registers in slot 1, which onFieldChange routes to the password handler.
                        updateLiveDataRegistration(1, viewModelPassword);

                        if (viewModelPassword != null) {
                            // read viewModel.password.getValue()
                            viewModelPasswordGetValue = viewModelPassword.getValue();
                        }
                }
                // 0x1c is canLogin (0x4), viewModel and a full pass.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.canLogin
                            viewModelCanLogin = viewModel.getCanLogin();
                        }
                        // Registers in slot 2, which onFieldChange routes to the canLogin handler.
                        updateLiveDataRegistration(2, viewModelCanLogin);

                        if (viewModelCanLogin != null) {
                            // read viewModel.canLogin.getValue()
                            viewModelCanLoginGetValue = viewModelCanLogin.getValue();
                        }
                        // a missing value keeps the button disabled
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCanLoginGetValue = ViewDataBinding.safeUnbox(viewModelCanLoginGetValue);
                }
        }
        // The write-back masks match the read masks, so a view is only set when its value was read
        // in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
        // The watchers and the click listener read mViewModel when they fire, so a full pass sets
        // them once.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.tvLogin.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // When canLogin is null or false, tvLogin is disabled and its click listener does not
            // fire.
            this.tvLogin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCanLoginGetValue);
        }
    }

    /**
     * sourceId is not checked, and a null model makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        PhoneLoginViewModel viewModel = mViewModel;
        // sourceId 1 is tvLogin.
        if (viewModel != null) {
            viewModel.login();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.canLogin
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
