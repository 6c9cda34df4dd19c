/*
 * Holds typed references to the views of the free_mine_fragment layout and the SettingsViewModel
 * bound to it, so callers reach views through fields instead of id lookups. The static inflate
 * methods build a new binding by inflating that layout, and the bind methods wrap a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component.
 * The concrete subclass fills the final view fields through the protected constructor and
 * implements setViewModel, which stores the model and schedules a rebind.
 */
package com.quaderex.fastcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.RoundImageView;

import com.quaderex.fastcall.R;
import com.quaderex.fastcall.ui.settings.SettingsViewModel;

public abstract class FreeMineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ConstraintLayout itemAgreement;

  @NonNull
  public final ConstraintLayout itemCancelAccount;

  @NonNull
  public final ConstraintLayout itemCheckUpdate;

  @NonNull
  public final ConstraintLayout itemFeedback;

  @NonNull
  public final ConstraintLayout itemMockCall;

  @NonNull
  public final ConstraintLayout itemPersonalInfo;

  @NonNull
  public final ConstraintLayout itemPolicy;

  @NonNull
  public final ConstraintLayout itemPrivacySettings;

  @NonNull
  public final ConstraintLayout itemSdkList;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final AppCompatImageView topBg;

  @NonNull
  public final AppCompatTextView tvIcp;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvUsername;

  /**
   * Read by getViewModel and written by the subclass's setViewModel. Null is accepted, and the
   * next rebind then removes the row click listeners.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * subclass passes 0. The view arguments must come in this parameter order, which differs from
   * their slot order in the mapped array.
   */
  protected FreeMineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ConstraintLayout itemAgreement, ConstraintLayout itemCancelAccount,
      ConstraintLayout itemCheckUpdate, ConstraintLayout itemFeedback,
      ConstraintLayout itemMockCall, ConstraintLayout itemPersonalInfo,
      ConstraintLayout itemPolicy, ConstraintLayout itemPrivacySettings,
      ConstraintLayout itemSdkList, RoundImageView ivHead, AppCompatImageView topBg,
      AppCompatTextView tvIcp, AppCompatTextView tvLogout, AppCompatTextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.itemAgreement = itemAgreement;
    this.itemCancelAccount = itemCancelAccount;
    this.itemCheckUpdate = itemCheckUpdate;
    this.itemFeedback = itemFeedback;
    this.itemMockCall = itemMockCall;
    this.itemPersonalInfo = itemPersonalInfo;
    this.itemPolicy = itemPolicy;
    this.itemPrivacySettings = itemPrivacySettings;
    this.itemSdkList = itemSdkList;
    this.ivHead = ivHead;
    this.topBg = topBg;
    this.tvIcp = tvIcp;
    this.tvLogout = tvLogout;
    this.tvUsername = tvUsername;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated hierarchy is added to root; otherwise root only
   * supplies layout parameters for the new root view.
   */
  @NonNull
  public static FreeMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreeMineFragmentBinding>inflateInternal(inflater, R.layout.free_mine_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere and gets no parent
   * layout parameters.
   */
  @NonNull
  public static FreeMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FreeMineFragmentBinding>inflateInternal(inflater, R.layout.free_mine_fragment, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the cast assumes the view was inflated from
   * free_mine_fragment.
   */
  public static FreeMineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeMineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FreeMineFragmentBinding)bind(component, view, R.layout.free_mine_fragment);
  }
}
