/*
 * Copies a Contact's name and phone into two text views of the contact_item layout. The
 * constructor finds the views once through mapBindings, then marks everything dirty. setContact
 * and invalidateAll set bits in mDirtyFlags under the object lock and request a rebind, and
 * executeBindings later takes and clears those bits in one locked step before refreshing the
 * texts.
 */
package com.quaderex.fastcall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaderex.fastcall.R;

import mymkmp.lib.entity.Contact;

public class ContactItemBindingImpl extends ContactItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views without binding expressions are found by id and put in slots 3 and 4, while
    // mapBindings fills slots 0 to 2 from the layout's binding tags.
    sViewsWithIds.put(R.id.ivHead, 3);
    sViewsWithIds.put(R.id.ivDial, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final AppCompatTextView mboundView2;

  /**
   * Bit 0x1 means the contact changed and 0x2 means a full refresh; the -1 start value has every
   * bit set until the constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ContactItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the size of the bindings array, covering slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ContactItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough, because 0x2 alone passes the 0x3 mask in
        // executeBindings.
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
    // Any other id leaves this false, so the caller learns that the variable is not in this
    // layout.
    boolean variableSet = true;
    // 3 is the generated id of the "contact" variable
    if (3 == variableId) {
      setContact((Contact) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContact(@Nullable Contact Contact) {
    this.mContact = Contact;
    synchronized(this) {
      // OR keeps a pending 0x2 bit if one was already set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // A setContact after this read sets a new bit and schedules another pass, so no change is
      // lost.
      mDirtyFlags = 0;
    }
    java.lang.String contactPhone = null;
    java.lang.String androidDatabindingExpressionsStringContactName = null;
    Contact Contact = mContact;

    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so both texts are
    // set even before any contact is given.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null contact both strings stay null, so both text views are set from null.
        if (Contact != null) {
          androidDatabindingExpressionsStringContactName = Contact.getName();
          contactPhone = Contact.getPhone();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, contactPhone);
      TextViewBindingAdapter.setText(this.nameText, androidDatabindingExpressionsStringContactName);
    }
  }
}
