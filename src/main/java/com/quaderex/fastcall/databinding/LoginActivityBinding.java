/*
 * Declares the typed view fields for the login_activity layout and the static entry points that
 * produce its binding. The inflate overloads pass R.layout.login_activity to
 * ViewDataBinding.inflateInternal, and bind hands an existing view to ViewDataBinding.bind. Both
 * go through the registered mappers, which choose the concrete subclass and check the root tag.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.quaderex.fastcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundTextView;

import com.quaderex.fastcall.R;

/**
 * Binding for login_activity: the two login buttons and the agreement box with its text. It has
 * no variables; the screen wires every view itself.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnPhoneLogin;

  @NonNull
  public final RoundTextView btnWxLogin;

  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final AppCompatTextView tvAgreement;

  /**
   * Subclasses pass in the views they found. The fields are final and are set only here.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnPhoneLogin, RoundTextView btnWxLogin, AppCompatCheckBox cbAgree,
      AppCompatTextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhoneLogin = btnPhoneLogin;
    this.btnWxLogin = btnWxLogin;
    this.cbAgree = cbAgree;
    this.tvAgreement = tvAgreement;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overloads delegate to the deprecated ones, so every inflation path ends
    // here or at the parentless version below.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with IllegalArgumentException from the mapper when the view's tag is not
    // "layout/login_activity_0". The cast assumes the mapper returns a LoginActivityBinding
    // subclass for this id.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
