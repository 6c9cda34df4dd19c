/*
 * Holds the data-binding state for the contact_item layout: direct references to its dial icon,
 * head image and name text views, plus the Contact currently shown. Static inflate and bind
 * factories create instances through ViewDataBinding, either by inflating the layout or by
 * attaching to an existing view, and a subclass supplies setContact.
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

import mymkmp.lib.entity.Contact;

public abstract class ContactItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dialIcon;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final AppCompatTextView nameText;

  @Bindable
  protected Contact mContact;

  /**
   * Views arrive in dial, head, name order and are stored once; a subclass must pass them in that
   * order, since the two image views share a type and a swap would still compile.
   */
  protected ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDial, AppCompatImageView ivHead, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialIcon = ivDial;
    this.headImage = ivHead;
    this.nameText = tvName;
  }

  public abstract void setContact(@Nullable Contact contact);

  @Nullable
  public Contact getContact() {
    // Returns the stored field as is; it stays null until a subclass sets it.
    return mContact;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.contact_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.contact_item, null, false, component);
  }

  public static ContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.contact_item being a ContactItemBinding.
    return (ContactItemBinding)bind(component, view, R.layout.contact_item);
  }
}
