/*
 * Binds the name and phone edit fields two ways to LiveData in AddContactViewModel, and wires ivOk
 * to the model's save method. Setting the view model, a LiveData change or invalidateAll each sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views they touch. User edits flow back through the two
 * InverseBindingListener fields, which write into the same LiveData and so return as a field
 * change.
 */
package com.quaderex.fastcall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quaderex.fastcall.R;
import com.quaderex.fastcall.ui.contact.AddContactViewModel;

public class AddContactActivityBindingImpl extends AddContactActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots for the views that have ids but no binding expressions, 4 to 7. Slots 0 to 3 hold the
   * root and the three bound views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.topView, 4);
    sViewsWithIds.put(R.id.ivBack, 5);
    sViewsWithIds.put(R.id.tvTitle, 6);
    sViewsWithIds.put(R.id.ivHead, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Kept across rebinds and reused, so each pass only swaps the view model it points to.
   */
  private AddContactActivityBindingImpl.SaveClickListener mViewModelSaveAndroidViewViewOnClickListener;

  /**
   * Runs on etPhone text changes and reads mViewModel at that moment, so it keeps working after a
   * model swap. It does nothing while the model or its phone LiveData is null.
   */
  private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the edited phone text back to viewModel.getPhone()
      String viewModeletPhoneandroidText = TextViewBindingAdapter.getTextString(etPhone);
      AddContactViewModel viewModel = mViewModel;
      if (viewModel != null) {
        MutableLiveData<String> viewModelPhone1 = viewModel.getPhone();
        if (viewModelPhone1 != null) {
          viewModelPhone1.setValue(viewModeletPhoneandroidText);
        }
      }
    }
  };
  private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the edited name text back to viewModel.getName()
      String viewModelEtNameandroidText = TextViewBindingAdapter.getTextString(etName);
      AddContactViewModel viewModel = mViewModel;
      if (viewModel != null) {
        MutableLiveData<String> viewModelName1 = viewModel.getName();
        if (viewModelName1 != null) {
          viewModelName1.setValue(viewModelEtNameandroidText);
        }
      }
    }
  };
  /**
   * Bits: 0x1 phone LiveData changed, 0x2 name LiveData changed, 0x4 view model replaced, 0x8 full
   * rebind.
   */
  private long mDirtyFlags = -1L;

  public AddContactActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AddContactActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 LiveData slots are observed: 0 for phone, 1 for name.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.view.View) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.etName.setTag(null);
    this.etPhone.setTag(null);
    this.ivOk.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 alone is enough: every mask in executeBindings
        // includes it, so all views rebind and the text watchers are reinstalled.
        mDirtyFlags = 0x8L;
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
    // Only variable id 13 is accepted, the same id that setViewModel passes to
    // notifyPropertyChanged. Any other id returns false.
    if (13 == variableId) {
      setViewModel((com.quaderex.fastcall.ui.contact.AddContactViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.quaderex.fastcall.ui.contact.AddContactViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 makes the next pass re-read both LiveData, re-register on the new model's instances
      // and rebuild the save listener, without reinstalling the watchers.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. Returning true makes the base
    // class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
    // Only field id 0 marks the phone bit; any other id returns false and causes no rebind.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copied and cleared under the lock, so a change that arrives mid-pass sets fresh bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPhoneGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
    com.quaderex.fastcall.ui.contact.AddContactViewModel viewModel = mViewModel;
    java.lang.String viewModelNameGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
    AddContactActivityBindingImpl.SaveClickListener viewModelSaveAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0xfL) != 0) {


        if ((dirtyFlags & 0xcL) != 0) {



                // With a null view model the listener stays null, and ivOk loses its click handler
                // below.
                if (viewModel != null) {
                    // read viewModel::save
                    viewModelSaveAndroidViewViewOnClickListener = (((mViewModelSaveAndroidViewViewOnClickListener == null) ? (mViewModelSaveAndroidViewViewOnClickListener = new AddContactActivityBindingImpl.SaveClickListener()) : mViewModelSaveAndroidViewViewOnClickListener).setViewModel(viewModel));
                }
        }
        // 0xd is the phone bit plus the model and full-rebind bits. A name-only change gives 0x2 &
        // 0xd = 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.Phone
                    viewModelPhone = viewModel.getPhone();
                }
                // Called even when viewModelPhone is null, so observation of the old model's
                // LiveData stops once that model is gone or replaced.
                updateLiveDataRegistration(0, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.Phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.Name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(1, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.Name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
        }
    }
    // This echoes user edits back from the LiveData. TextViewBindingAdapter.setText leaves the
    // view alone when the text already matches, which keeps the watcher from looping.
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // The watchers depend on no model value, so they are installed only when the 0x8 bit is
        // set.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.ivOk.setOnClickListener(viewModelSaveAndroidViewViewOnClickListener);
    }
  }
  public static class SaveClickListener implements android.view.View.OnClickListener{
        private com.quaderex.fastcall.ui.contact.AddContactViewModel value;
        public AddContactActivityBindingImpl.SaveClickListener setViewModel(com.quaderex.fastcall.ui.contact.AddContactViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.save(arg0); 
    }
  }
}
