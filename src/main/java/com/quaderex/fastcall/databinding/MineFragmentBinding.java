/*
 * Declares the binding type for the mine_fragment layout: public final references to its views, a
 * bindable MineViewModel and static factories that inflate or bind that layout. Its protected
 * constructor receives the views, and setViewModel is left abstract for a concrete binding to
 * implement. The factories without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads, which hand the work to ViewDataBinding with this layout's resource
 * id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.RoundImageView;

import com.quaderex.fastcall.R;
import com.quaderex.fastcall.ui.mine.MineViewModel;

/**
 * Each view field is final and set once in the constructor, so the references stay fixed for the
 * life of the binding.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView goodsItem0;

  @NonNull
  public final AppCompatImageView goodsItem1;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final AppCompatImageView ivMoreTool;

  @NonNull
  public final AppCompatImageView ivPay0;

  @NonNull
  public final AppCompatImageView ivPay1;

  @NonNull
  public final AppCompatImageView ivPayCenter;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final ConstraintLayout layoutPay;

  @NonNull
  public final AppCompatImageView topBg;

  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvAnalogCall;

  @NonNull
  public final AppCompatTextView tvAnalogSms;

  @NonNull
  public final AppCompatTextView tvGoodsName0;

  @NonNull
  public final AppCompatTextView tvGoodsName1;

  @NonNull
  public final AppCompatTextView tvIcp;

  @NonNull
  public final AppCompatTextView tvUsername;

  /**
   * The concrete setViewModel sets this field and getViewModel reads it back; it is null until a
   * view model is assigned.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The view
   * arguments come in the order the fields are declared, and gl is stored as guideline.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, Guideline gl, AppCompatImageView goodsItem0,
      AppCompatImageView goodsItem1, RoundImageView ivHead, AppCompatImageView ivMoreTool,
      AppCompatImageView ivPay0, AppCompatImageView ivPay1, AppCompatImageView ivPayCenter,
      AppCompatImageView ivSettings, ConstraintLayout layoutPay, AppCompatImageView topBg,
      View topSpace, AppCompatTextView tvAgreement, AppCompatTextView tvAnalogCall,
      AppCompatTextView tvAnalogSms, AppCompatTextView tvGoodsName0,
      AppCompatTextView tvGoodsName1, AppCompatTextView tvIcp, AppCompatTextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.guideline = gl;
    this.goodsItem0 = goodsItem0;
    this.goodsItem1 = goodsItem1;
    this.ivHead = ivHead;
    this.ivMoreTool = ivMoreTool;
    this.ivPay0 = ivPay0;
    this.ivPay1 = ivPay1;
    this.ivPayCenter = ivPayCenter;
    this.ivSettings = ivSettings;
    this.layoutPay = layoutPay;
    this.topBg = topBg;
    this.topSpace = topSpace;
    this.tvAgreement = tvAgreement;
    this.tvAnalogCall = tvAnalogCall;
    this.tvAnalogSms = tvAnalogSms;
    this.tvGoodsName0 = tvGoodsName0;
    this.tvGoodsName1 = tvGoodsName1;
    this.tvIcp = tvIcp;
    this.tvUsername = tvUsername;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any binding adapters registered there apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from mine_fragment instead of inflating a new one.
   */
  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout is inflated without parent layout params and left
    // unattached.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so that the binding created matches mine_fragment before the cast.
    return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
  }
}
