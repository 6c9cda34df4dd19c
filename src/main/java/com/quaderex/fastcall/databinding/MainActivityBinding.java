/*
 * Holds the views of the main screen, which are the fragment container, the bottom bar and its
 * four tab texts, together with the view model they are bound against. The static inflate
 * overloads create the main_activity layout and its binding, and the bind overloads attach to a
 * view already inflated from it. The overloads without a component pass the default data-binding
 * component on to the deprecated ones that take it. setViewModel is left to the concrete subclass,
 * and getViewModel only reads the stored field.
 */
package com.quaderex.fastcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaderex.fastcall.R;
import com.quaderex.fastcall.ui.main.MainViewModel;

/**
 * Base binding for main_activity: the fragment container and the bottom tab bar with its four tab
 * texts.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final AppCompatTextView tvDial;

  @NonNull
  public final AppCompatTextView tvMine;

  @NonNull
  public final AppCompatTextView tvCallRecord;

  /**
   * Read by the subclass during binding and by its tab clicks. Change it only through setViewModel.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass from its bindings array, and
   * _localFieldCount sets how many observed-field slots the base class reserves.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ConstraintLayout layoutBottom, AppCompatTextView tvContact,
      AppCompatTextView tvDial, AppCompatTextView tvMine, AppCompatTextView tvCallRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutBottom = layoutBottom;
    this.tvContact = tvContact;
    this.tvDial = tvDial;
    this.tvMine = tvMine;
    this.tvCallRecord = tvCallRecord;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates main_activity into root, attaching it only when attachToRoot is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout params are taken from one and the caller must add the root view
    // itself.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against main_activity and casts the result to this type.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
