/*
 * Abstract data binding class for the add_contact_activity layout. It exposes the layout's views
 * as final fields and holds the view model that a subclass binds. Every static inflate and bind
 * overload ends in inflateInternal or the ViewDataBinding bind call with that layout id. The
 * overloads without a component fill in DataBindingUtil's default one. setViewModel is left to the
 * implementation, and getViewModel returns the last value stored.
 */
package com.quaderex.fastcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaderex.fastcall.R;
import com.quaderex.fastcall.ui.contact.AddContactViewModel;

public abstract class AddContactActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivOk;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Marked bindable so that changes to it can be announced through notifyPropertyChanged; the
   * subclass writes it in setViewModel.
   */
  @Bindable
  protected AddContactViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already resolved from the inflated layout and are stored unchanged.
   */
  protected AddContactActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etName, AppCompatEditText etPhone, AppCompatImageView ivBack,
      AppCompatImageView ivHead, AppCompatImageView ivOk, View topView,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivOk = ivOk;
    this.topView = topView;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable AddContactViewModel viewModel);

  @Nullable
  public AddContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddContactActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from add_contact_activity instead of inflating a new hierarchy.
   */
  public static AddContactActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddContactActivityBinding>inflateInternal(inflater, R.layout.add_contact_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // somewhere itself.
    return ViewDataBinding.<AddContactActivityBinding>inflateInternal(inflater, R.layout.add_contact_activity, null, false, component);
  }

  @Deprecated
  public static AddContactActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddContactActivityBinding)bind(component, view, R.layout.add_contact_activity);
  }
}
