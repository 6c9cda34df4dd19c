/*
 * Declares the typed binding for the contact_fragment layout. It exposes six views found by id
 * (banner container, input background, add icon, add text, list and top view) and the bindable
 * ContactViewModel. Static factories inflate or bind that layout: the overloads without a
 * component pass the default component to the ones that take it, and those cast the library's
 * result to this type. Setting the view model is abstract, so the subclass can mark its state
 * dirty and rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.wandersnail.widget.textview.RoundTextView;

import com.quaderex.fastcall.R;
import com.quaderex.fastcall.ui.contact.ContactViewModel;

public abstract class ContactFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout customBannerContainer;

  @NonNull
  public final RoundTextView inputBg;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView topView;

  @NonNull
  public final AppCompatTextView tvAdd;

  /**
   * Null until the subclass's setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected ContactViewModel mViewModel;

  /**
   * Subclasses must pass the views in this fixed order. Swapping two arguments of the same type,
   * such as topView and tvAdd, would still compile but bind the wrong view to each field.
   */
  protected ContactFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout customBannerContainer, RoundTextView inputBg, AppCompatImageView ivAdd,
      RecyclerView recyclerView, AppCompatTextView topView, AppCompatTextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customBannerContainer = customBannerContainer;
    this.inputBg = inputBg;
    this.ivAdd = ivAdd;
    this.recyclerView = recyclerView;
    this.topView = topView;
    this.tvAdd = tvAdd;
  }

  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  public static ContactFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from contact_fragment.
    return (ContactFragmentBinding)bind(component, view, R.layout.contact_fragment);
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ContactFragmentBinding)inflateInternal(inflater, R.layout.contact_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root comes back detached from any
    // container.
    return (ContactFragmentBinding)inflateInternal(inflater, R.layout.contact_fragment, null, false, component);
  }
}
