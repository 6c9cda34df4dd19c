/*
 * Holds the views of the privacy settings layout, which are the title bar, the content container
 * and the personalised-ads row with its switch, together with the view model they bind to. The
 * static inflate overloads create privacy_settings_activity and its binding, and the bind
 * overloads wrap a view already inflated from it. The overloads without a component fall back to
 * the default data-binding component. setViewModel and the binding pass belong to the concrete
 * subclass, while this class stores the views and exposes the model through getViewModel.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaderex.fastcall.R;
import com.quaderex.fastcall.ui.settings.PrivacySettingsViewModel;

/**
 * Binding for privacy_settings_activity: the title bar, the container that holds the permission
 * list, and the personalised-ads row whose switch shows viewModel.personalAdsEnabled. The row is
 * shown only while ads may be shown.
 */
public abstract class PrivacySettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutPersonalAds;

  @NonNull
  public final SwitchCompat switchPersonalAds;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Change it only through setViewModel, so the switch and the row follow the new model.
   */
  @Bindable
  protected PrivacySettingsViewModel mViewModel;

  /**
   * The views come in already resolved by the subclass, and _localFieldCount sets how many
   * observed-field slots the base class keeps.
   */
  protected PrivacySettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatImageView ivBack, ConstraintLayout layoutPersonalAds,
      SwitchCompat switchPersonalAds, View topView, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.layoutPersonalAds = layoutPersonalAds;
    this.switchPersonalAds = switchPersonalAds;
    this.topView = topView;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable PrivacySettingsViewModel viewModel);

  @Nullable
  public PrivacySettingsViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static PrivacySettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both forms give the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacySettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and casts the binding to this type.
    return ViewDataBinding.<PrivacySettingsActivityBinding>inflateInternal(inflater, R.layout.privacy_settings_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacySettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacySettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<PrivacySettingsActivityBinding>inflateInternal(inflater, R.layout.privacy_settings_activity, null, false, component);
  }

  public static PrivacySettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacySettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against privacy_settings_activity and casts it to this type.
    return (PrivacySettingsActivityBinding)bind(component, view, R.layout.privacy_settings_activity);
  }
}
