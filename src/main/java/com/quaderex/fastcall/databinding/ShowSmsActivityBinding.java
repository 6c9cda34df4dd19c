/*
 * Gives typed access to the five views of the show_sms_activity layout, including the plain
 * topView, and creates or attaches that binding. Each inflate overload reaches inflateInternal
 * with R.layout.show_sms_activity. The overloads without a component use DataBindingUtil's default
 * one, and the overloads without a parent inflate the layout unattached. The bind overloads wrap a
 * view that was already inflated from this layout. The constructor only keeps the views that the
 * concrete binding passes in, so the fields can be used right after a factory method returns.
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
 * Binding for show_sms_activity, the mock message: the sender's name in the title bar, the
 * number and the message text. It has no variables.
 */
public abstract class ShowSmsActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The view arguments are already found in the root, and _localFieldCount tells the base class
   * how many observable fields the subclass tracks.
   */
  protected ShowSmsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, View topView, AppCompatTextView tvContent,
      AppCompatTextView tvPhone, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.topView = topView;
    this.tvContent = tvContent;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ShowSmsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowSmsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent is used only for layout params, and the returned
    // binding's root is not added to it.
    return ViewDataBinding.<ShowSmsActivityBinding>inflateInternal(inflater, R.layout.show_sms_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ShowSmsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowSmsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShowSmsActivityBinding>inflateInternal(inflater, R.layout.show_sms_activity, null, false, component);
  }

  public static ShowSmsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowSmsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from show_sms_activity, since that layout id selects
    // the binding.
    return (ShowSmsActivityBinding)bind(component, view, R.layout.show_sms_activity);
  }
}
