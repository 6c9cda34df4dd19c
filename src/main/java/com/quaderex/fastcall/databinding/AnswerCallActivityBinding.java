/*
 * Abstract data binding class for answer_call_activity that exposes the divider, the answer and
 * hang-up images, and the phone and time text views as final fields. setViewModel has no body
 * here, and getViewModel returns whatever was last stored. Every static inflate and bind overload
 * resolves to inflateInternal or the ViewDataBinding bind call with the answer_call_activity
 * layout id. The ones without a component use DataBindingUtil's default.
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
import com.quaderex.fastcall.ui.call.AnswerCallViewModel;

/**
 * Base binding for answer_call_activity. The only layout variable is the view model, held in the
 * field mViewModel.
 */
public abstract class AnswerCallActivityBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivAnswer;

  @NonNull
  public final AppCompatImageView ivHangUp;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvTime;

  @Bindable
  protected AnswerCallViewModel mViewModel;

  /**
   * The views are passed in already resolved, and _localFieldCount tells the base class how many
   * observable slots the subclass watches.
   */
  protected AnswerCallActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView ivAnswer, AppCompatImageView ivHangUp,
      AppCompatTextView tvPhone, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivAnswer = ivAnswer;
    this.ivHangUp = ivHangUp;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable AnswerCallViewModel viewModel);

  @Nullable
  public AnswerCallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AnswerCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnswerCallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from answer_call_activity; it wraps that view instead of creating
   * a new hierarchy.
   */
  public static AnswerCallActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnswerCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new hierarchy is added to root or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<AnswerCallActivityBinding>inflateInternal(inflater, R.layout.answer_call_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AnswerCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<AnswerCallActivityBinding>inflateInternal(inflater, R.layout.answer_call_activity, null, false, component);
  }

  @Deprecated
  public static AnswerCallActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AnswerCallActivityBinding)bind(component, view, R.layout.answer_call_activity);
  }
}
