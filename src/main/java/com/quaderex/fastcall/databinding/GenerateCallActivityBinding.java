/*
 * Gives typed access to the views of the generate_call_activity layout and the
 * GenerateCallViewModel bound to it. inflate builds a new hierarchy from that layout, either under
 * a parent or standalone, and bind wraps a view already inflated from it; the short overloads pass
 * DataBindingUtil's default component. The subclass assigns the final view fields through the
 * protected constructor and implements setViewModel, which also drives two-way binding of the name
 * and phone inputs.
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
import com.quaderex.fastcall.ui.simulation.GenerateCallViewModel;

public abstract class GenerateCallActivityBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView bg;

  @NonNull
  public final RoundTextView btnGenerate;

  @NonNull
  public final View divider;

  /**
   * The subclass two-way binds this field to the model's name LiveData. Typed text is pushed into
   * the model, and changes to the model are written back here.
   */
  @NonNull
  public final AppCompatEditText etName;

  /**
   * Bound the same way to the model's phone LiveData.
   */
  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView labelCaller;

  @NonNull
  public final AppCompatTextView labelCallerPhone;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * May be null. The subclass then writes null text to the inputs and does not store edits.
   */
  @Bindable
  protected GenerateCallViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData fields the subclass observes: 2, one for phone and
   * one for name. The view arguments must come in this parameter order.
   */
  protected GenerateCallActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView bg, RoundTextView btnGenerate, View divider,
      AppCompatEditText etName, AppCompatEditText etPhone, AppCompatImageView ivBack,
      AppCompatTextView labelCaller, AppCompatTextView labelCallerPhone, View topView,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnGenerate = btnGenerate;
    this.divider = divider;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.labelCaller = labelCaller;
    this.labelCallerPhone = labelCallerPhone;
    this.topView = topView;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable GenerateCallViewModel viewModel);

  @Nullable
  public GenerateCallViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated hierarchy is added to root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static GenerateCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenerateCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GenerateCallActivityBinding>inflateInternal(inflater, R.layout.generate_call_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the returned root unattached.
   */
  @NonNull
  public static GenerateCallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenerateCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GenerateCallActivityBinding>inflateInternal(inflater, R.layout.generate_call_activity, null, false, component);
  }

  /**
   * Wraps an existing view; the cast assumes the view was inflated from generate_call_activity.
   */
  public static GenerateCallActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenerateCallActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (GenerateCallActivityBinding)bind(component, view, R.layout.generate_call_activity);
  }
}
