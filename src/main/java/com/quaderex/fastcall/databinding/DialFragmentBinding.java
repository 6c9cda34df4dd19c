/*
 * Holds the data-binding state for the dial_fragment layout: references to a twelve-key keypad,
 * two dial buttons, a delete icon, a divider, a guideline and a top text view, plus the
 * DialViewModel being bound. Instances come from the static inflate and bind factories, which go
 * through ViewDataBinding with R.layout.dial_fragment, and a subclass supplies setViewModel.
 */
package com.quaderex.fastcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundTextView;

import com.quaderex.fastcall.R;
import com.quaderex.fastcall.ui.dial.DialViewModel;

public abstract class DialFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView dialButton;

  @NonNull
  public final RoundTextView dialAnonymousButton;

  @NonNull
  public final AppCompatImageView deleteIcon;

  /**
   * Typed as plain View, so the layout may use any view class here.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView key0;

  @NonNull
  public final AppCompatTextView key1;

  @NonNull
  public final AppCompatTextView key2;

  @NonNull
  public final AppCompatTextView key3;

  @NonNull
  public final AppCompatTextView key4;

  @NonNull
  public final AppCompatTextView key5;

  @NonNull
  public final AppCompatTextView key6;

  @NonNull
  public final AppCompatTextView key7;

  @NonNull
  public final AppCompatTextView key8;

  @NonNull
  public final AppCompatTextView key9;

  /**
   * keyJing and keyStar complete the twelve keys beside key0 to key9.
   */
  @NonNull
  public final AppCompatTextView keyJing;

  @NonNull
  public final AppCompatTextView keyStar;

  @NonNull
  public final AppCompatTextView topView;

  @Bindable
  protected DialViewModel mViewModel;

  protected DialFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnDial, RoundTextView btnDialAnonymous, AppCompatImageView del, View divider,
      Guideline guideline, AppCompatTextView key0, AppCompatTextView key1,
      AppCompatTextView key2, AppCompatTextView key3, AppCompatTextView key4,
      AppCompatTextView key5, AppCompatTextView key6, AppCompatTextView key7,
      AppCompatTextView key8, AppCompatTextView key9, AppCompatTextView keyJing,
      AppCompatTextView keyStar, AppCompatTextView topView) {
    // Views must come in parameter order; btnDial, btnDialAnonymous and del are stored as
    // dialButton, dialAnonymousButton and deleteIcon, and the rest keep their names. Thirteen of
    // the arguments are AppCompatTextView, so a swap among them still compiles but wires the wrong
    // view.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialButton = btnDial;
    this.dialAnonymousButton = btnDialAnonymous;
    this.deleteIcon = del;
    this.divider = divider;
    this.guideline = guideline;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyJing = keyJing;
    this.keyStar = keyStar;
    this.topView = topView;
  }

  /**
   * Implementations are expected to store the model in mViewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable DialViewModel viewModel);

  @Nullable
  public DialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, both with R.layout.dial_fragment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dial_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is left detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dial_fragment, null, false, component);
  }

  public static DialFragmentBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for R.layout.dial_fragment being a
    // DialFragmentBinding.
    return (DialFragmentBinding)bind(component, view, R.layout.dial_fragment);
  }
}
