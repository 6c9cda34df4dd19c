/*
 * Gives typed access to the views of the generate_sms_activity layout and holds the
 * GenerateSmsViewModel bound to it. inflate builds a new hierarchy from that layout, under a
 * parent or standalone, and bind wraps a view already inflated from it; the short overloads use
 * DataBindingUtil's default component. A subclass supplies the view references through the
 * protected constructor and implements setViewModel.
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
import com.quaderex.fastcall.ui.simulation.GenerateSmsViewModel;

public abstract class GenerateSmsActivityBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView bg;

  @NonNull
  public final RoundTextView btnGenerate;

  @NonNull
  public final View divider;

  /**
   * Each view field is final and set once in the constructor, so the field set must match the ids
   * in the layout.
   */
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etName;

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
   * Returned by getViewModel. It stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected GenerateSmsViewModel mViewModel;

  /**
   * The view arguments must come in this parameter order. Swapping two of the three
   * AppCompatEditText parameters would still compile but would bind the wrong inputs.
   */
  protected GenerateSmsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView bg, RoundTextView btnGenerate, View divider, AppCompatEditText etContent,
      AppCompatEditText etName, AppCompatEditText etPhone, AppCompatImageView ivBack,
      AppCompatTextView labelCaller, AppCompatTextView labelCallerPhone, View topView,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnGenerate = btnGenerate;
    this.divider = divider;
    this.etContent = etContent;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.labelCaller = labelCaller;
    this.labelCallerPhone = labelCallerPhone;
    this.topView = topView;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable GenerateSmsViewModel viewModel);

  @Nullable
  public GenerateSmsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated hierarchy is added to root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static GenerateSmsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenerateSmsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GenerateSmsActivityBinding>inflateInternal(inflater, R.layout.generate_sms_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the returned root unattached.
   */
  @NonNull
  public static GenerateSmsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenerateSmsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GenerateSmsActivityBinding>inflateInternal(inflater, R.layout.generate_sms_activity, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one.
   */
  public static GenerateSmsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from generate_sms_activity.
   */
  @Deprecated
  public static GenerateSmsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (GenerateSmsActivityBinding)bind(component, view, R.layout.generate_sms_activity);
  }
}
