/*
 * Declares typed handles for the feedback screen's views: two edit texts, a back icon, a top view,
 * an OK button and a title. It also provides static factories that inflate or bind the
 * feedback_activity layout through ViewDataBinding. A subclass passes the views to the protected
 * constructor. The overloads without a component use DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundTextView;

import com.quaderex.fastcall.R;

public abstract class FeedbackActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText contactEditText;

  @NonNull
  public final AppCompatEditText contentEditText;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final View topView;

  @NonNull
  public final RoundTextView okTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Parameters are stored in the order given. A subclass must pass each view in the matching
   * position, or the fields will point at the wrong views.
   */
  protected FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etContact, AppCompatEditText etContent, AppCompatImageView ivBack,
      View topView, RoundTextView tvOk, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactEditText = etContact;
    this.contentEditText = etContent;
    this.backImageView = ivBack;
    this.topView = topView;
    this.okTextView = tvOk;
    this.titleTextView = tvTitle;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the usual inflater rule: when true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.feedback_activity; the cast result is the binding matched to that
    // layout.
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.feedback_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.feedback_activity, null, false, component);
  }

  public static FeedbackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from feedback_activity instead of inflating a new one.
    return (FeedbackActivityBinding)bind(component, view, R.layout.feedback_activity);
  }
}
