/*
 * Declares the typed binding for the call screen. It holds public final fields for the divider,
 * the hang-up image and the phone and time text views, plus a bindable CallViewModel slot that
 * subclasses fill in through setViewModel. Every static inflate and bind helper resolves to the
 * call_activity layout through ViewDataBinding.inflateInternal or bind. They use the default
 * DataBindingComponent unless the caller passes one.
 */
package com.quaderex.fastcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaderex.fastcall.R;
import com.quaderex.fastcall.ui.call.CallViewModel;

public abstract class CallActivityBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView hangUpButton;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView timeText;

  @Bindable
  protected CallViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The ivHangUp, tvPhone and
   * tvTime arguments are stored in hangUpButton, phoneText and timeText.
   */
  protected CallActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView ivHangUp, AppCompatTextView tvPhone, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.hangUpButton = ivHangUp;
    this.phoneText = tvPhone;
    this.timeText = tvTime;
  }

  @Nullable
  public CallViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable CallViewModel mViewModel);

  @NonNull
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root view gets no layout params from
    // a parent.
    return (CallActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.call_activity, null, false, component);
  }

  @NonNull
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
      boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to viewGroup.
    return (CallActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.call_activity, viewGroup, attachToRoot, component);
  }

  /**
   * Wraps a view tree that was already inflated from call_activity, using the default component.
   */
  public static CallActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CallActivityBinding)bind(component, view, R.layout.call_activity);
  }
}
