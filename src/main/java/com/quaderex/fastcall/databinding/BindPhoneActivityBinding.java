/*
 * Declares the view fields and static factories for the phone-binding screen built from
 * R.layout.bind_phone_activity, leaving view-model wiring to a subclass through the abstract
 * setViewModel. The public inflate and bind overloads fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind
 * with that layout id.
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
import com.quaderex.fastcall.ui.login.BindPhoneViewModel;

public abstract class BindPhoneActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RoundTextView bindButton;

  @NonNull
  public final AppCompatTextView countryCodeText;

  @NonNull
  public final AppCompatTextView topTipText;

  /**
   * Read by getViewModel; null until a view model is stored.
   */
  @Bindable
  protected BindPhoneViewModel mViewModel;

  /**
   * Parameter names differ from the fields: etCode becomes codeInput, etPhone phoneInput, ivBack
   * backButton, tvBind bindButton, tvCountryCode countryCodeText and tvTopTip topTipText, so a
   * subclass must pass the views in this order.
   */
  protected BindPhoneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etCode, AppCompatEditText etPhone, AppCompatImageView ivBack,
      RoundTextView tvBind, AppCompatTextView tvCountryCode, AppCompatTextView tvTopTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = etCode;
    this.phoneInput = etPhone;
    this.backButton = ivBack;
    this.bindButton = tvBind;
    this.countryCodeText = tvCountryCode;
    this.topTipText = tvTopTip;
  }

  public abstract void setViewModel(@Nullable BindPhoneViewModel viewModel);

  @Nullable
  public BindPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BindPhoneActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindPhoneActivityBinding>inflateInternal(inflater, R.layout.bind_phone_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root to a view hierarchy itself.
    return ViewDataBinding.<BindPhoneActivityBinding>inflateInternal(inflater, R.layout.bind_phone_activity, null, false, component);
  }

  @Deprecated
  public static BindPhoneActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding.bind can match the view to this layout before the
    // result is cast.
    return (BindPhoneActivityBinding)bind(component, view, R.layout.bind_phone_activity);
  }
}
