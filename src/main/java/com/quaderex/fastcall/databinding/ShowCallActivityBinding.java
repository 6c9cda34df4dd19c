/*
 * Gives typed access to the five views of the show_call_activity layout and creates or attaches
 * that binding. Every inflate overload ends in inflateInternal with R.layout.show_call_activity.
 * The shorter overloads pass DataBindingUtil's default component, and the overloads without a
 * parent inflate the layout detached, with a null root and attachToRoot false. The bind overloads
 * wrap a view that was already inflated from that layout. The constructor only stores views that
 * the concrete binding has already resolved, so every field is ready as soon as a factory method
 * returns.
 */
package com.quaderex.fastcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaderex.fastcall.R;

/**
 * Binding for show_call_activity, the mock incoming call: answer and hang-up buttons, caller name,
 * number and the elapsed time. It has no variables.
 */
public abstract class ShowCallActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAnswer;

  @NonNull
  public final AppCompatImageView ivHangUp;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and each view
   * argument arrives already looked up from the root.
   */
  protected ShowCallActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAnswer, AppCompatImageView ivHangUp, AppCompatTextView tvName,
      AppCompatTextView tvPhone, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnswer = ivAnswer;
    this.ivHangUp = ivHangUp;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ShowCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies the layout params, but the inflated
    // view stays unattached.
    return ViewDataBinding.<ShowCallActivityBinding>inflateInternal(inflater, R.layout.show_call_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ShowCallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShowCallActivityBinding>inflateInternal(inflater, R.layout.show_call_activity, null, false, component);
  }

  public static ShowCallActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowCallActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from show_call_activity, because the binding is looked up by that layout
    // id.
    return (ShowCallActivityBinding)bind(component, view, R.layout.show_call_activity);
  }
}
