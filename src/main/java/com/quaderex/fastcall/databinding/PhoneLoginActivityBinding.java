/*
 * Abstract data-binding base for the phone_login_activity layout; it holds the six id-named views
 * and the @Bindable view model field, and leaves setViewModel to a subclass. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout, and bind goes through
 * ViewDataBinding's bind. Both use DataBindingUtil's default component unless one is passed.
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

import cn.wandersnail.widget.textview.RoundTextView;

import com.quaderex.fastcall.R;
import com.quaderex.fastcall.ui.login.PhoneLoginViewModel;

public abstract class PhoneLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final RoundTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvTopTip;

  @Bindable
  protected PhoneLoginViewModel mViewModel;

  /**
   * The subclass passes views already found in the inflated tree, plus the number of observable
   * local fields it will register with the base class.
   */
  protected PhoneLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etPassword, AppCompatEditText etPhone, AppCompatImageView ivBack,
      AppCompatTextView tvCountryCode, RoundTextView tvLogin, AppCompatTextView tvTopTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.tvCountryCode = tvCountryCode;
    this.tvLogin = tvLogin;
    this.tvTopTip = tvTopTip;
  }

  public abstract void setViewModel(@Nullable PhoneLoginViewModel viewModel);

  @Nullable
  public PhoneLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses no parent and no attachment, so the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static PhoneLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate( inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhoneLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding cast to this type; a non-null
    // root with attachToRoot true attaches the new view there.
    return ViewDataBinding.<PhoneLoginActivityBinding>inflateInternal( inflater, R.layout.phone_login_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PhoneLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhoneLoginActivityBinding>inflateInternal( inflater, R.layout.phone_login_activity, null, false, component);
  }

  public static PhoneLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view that is already inflated, this returns the binding resolved for it and this layout
   * id, cast to this type.
   */
  @Deprecated
  public static PhoneLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneLoginActivityBinding)bind(component, view, R.layout.phone_login_activity);
  }
}
