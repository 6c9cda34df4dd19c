/*
 * Holds the settings screen's view references and its single bindable variable, a
 * SettingsViewModel, together with static inflate and bind helpers for R.layout.settings_activity.
 * A subclass passes every view through the constructor and implements setViewModel. getViewModel
 * only reads mViewModel, so it returns whatever that setter last stored there. The overloads
 * without a component argument use DataBindingUtil's default component, and all of them funnel
 * into the overload that names the layout.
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

import cn.wandersnail.widget.textview.RoundTextView;

import com.quaderex.fastcall.R;
import com.quaderex.fastcall.ui.settings.SettingsViewModel;

public abstract class SettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView logoutButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout agreementItem;

  @NonNull
  public final ConstraintLayout cancelAccountItem;

  @NonNull
  public final ConstraintLayout checkUpdateItem;

  @NonNull
  public final ConstraintLayout contactItem;

  @NonNull
  public final ConstraintLayout feedbackItem;

  @NonNull
  public final ConstraintLayout personalInfoItem;

  @NonNull
  public final ConstraintLayout policyItem;

  @NonNull
  public final ConstraintLayout privacySettingsItem;

  @NonNull
  public final ConstraintLayout refundItem;

  @NonNull
  public final ConstraintLayout sdkListItem;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final View topBar;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Arguments are matched by position: a subclass must pass the fifteen views after the local
   * field count in exactly this order. Several parameter names differ from the field names; for
   * example, btnLogout becomes logoutButton and itemRefund becomes refundItem.
   */
  protected SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnLogout, LinearLayout content, ConstraintLayout itemAgreement,
      ConstraintLayout itemCancelAccount, ConstraintLayout itemCheckUpdate,
      ConstraintLayout itemContact, ConstraintLayout itemFeedback,
      ConstraintLayout itemPersonalInfo, ConstraintLayout itemPolicy,
      ConstraintLayout itemPrivacySettings, ConstraintLayout itemRefund,
      ConstraintLayout itemSdkList, AppCompatImageView ivBack, View topView,
      AppCompatTextView tvTitle) {
    // The local field count passed here tells the base class how many observable slots the
    // subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutButton = btnLogout;
    this.contentLayout = content;
    this.agreementItem = itemAgreement;
    this.cancelAccountItem = itemCancelAccount;
    this.checkUpdateItem = itemCheckUpdate;
    this.contactItem = itemContact;
    this.feedbackItem = itemFeedback;
    this.personalInfoItem = itemPersonalInfo;
    this.policyItem = itemPolicy;
    this.privacySettingsItem = itemPrivacySettings;
    this.refundItem = itemRefund;
    this.sdkListItem = itemSdkList;
    this.backIcon = ivBack;
    this.topBar = topView;
    this.titleText = tvTitle;
  }

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations are expected to store the model in mViewModel, since getViewModel reads only
   * that field.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the layout id appears only in the overloads below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.settings_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller receives an unattached view tree and
    // must add it to a parent.
    return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.settings_activity, null, false, component);
  }

  public static SettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind choose which binding to build for the view.
    return (SettingsActivityBinding)bind(component, view, R.layout.settings_activity);
  }
}
