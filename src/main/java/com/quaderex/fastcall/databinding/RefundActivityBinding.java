/*
 * Holds the view references of the refund screen layout and the static entry points that produce a
 * binding for it. Every inflate and bind overload ends in a call that names
 * R.layout.refund_activity. The overloads without a component argument pass DataBindingUtil's
 * default component. Subclasses supply the views through the constructor, and the final fields are
 * set once there.
 */
package com.quaderex.fastcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaderex.fastcall.R;

public abstract class RefundActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final View topBar;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Arguments are matched to fields by position, so a subclass must pass the views in this order:
   * container, back icon, top bar, title. The parameter names differ from the field names; for
   * example, ivBack becomes backIcon.
   */
  protected RefundActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatImageView ivBack, View topView, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.backIcon = ivBack;
    this.topBar = topView;
    this.titleText = tvTitle;
  }

  @NonNull
  public static RefundActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which keeps the layout id
    // in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefundActivityBinding>inflateInternal(inflater, R.layout.refund_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RefundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned without a parent,
    // and the caller must attach it.
    return ViewDataBinding.<RefundActivityBinding>inflateInternal(inflater, R.layout.refund_activity, null, false, component);
  }

  public static RefundActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefundActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the given view.
    return (RefundActivityBinding)bind(component, view, R.layout.refund_activity);
  }
}
