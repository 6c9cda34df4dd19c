/*
 * Holds the three views of a call-record row and the four values the row is bound from. Each value
 * has a getter that returns the stored field and an abstract setter implemented by the concrete
 * subclass. The static inflate overloads create a row from record_item, with or without a parent,
 * and the bind overloads wrap a row view that is already inflated. The overloads without a
 * component pass the default data-binding component to the deprecated ones.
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

import mymkmp.lib.entity.CallRecord;

/**
 * Binding for one call-record row: the state icon, the number and its carrier line. The row's
 * texts are variables set by the adapter; record is kept with the row but no view reads it.
 */
public abstract class RecordItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  /**
   * "今天", "昨天" or month/day of the call.
   */
  @Bindable
  protected String date;

  /**
   * The number's carrier, or the unknown-location text.
   */
  @Bindable
  protected String subTitle;

  @Bindable
  protected CallRecord record;

  /**
   * The other party's number.
   */
  @Bindable
  protected String phone;

  /**
   * The views come in already resolved by the subclass, and _localFieldCount sets the number of
   * observed-field slots.
   */
  protected RecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivState, AppCompatTextView tvPhone, AppCompatTextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
    this.tvPhone = tvPhone;
    this.tvSubTitle = tvSubTitle;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    // Each getter returns what was last passed to its setter, or null before any call.
    return date;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return subTitle;
  }

  public abstract void setRecord(@Nullable CallRecord record);

  @Nullable
  public CallRecord getRecord() {
    return record;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return phone;
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the row gets layout params suited to that parent
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates record_item and casts its binding to this type.
    return ViewDataBinding.<RecordItemBinding>inflateInternal(inflater, R.layout.record_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no layout params are taken from one.
    return ViewDataBinding.<RecordItemBinding>inflateInternal(inflater, R.layout.record_item, null, false, component);
  }

  public static RecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against record_item and casts it to this type.
    return (RecordItemBinding)bind(component, view, R.layout.record_item);
  }
}
