/*
 * Declares the typed binding for the call_record_fragment layout. It holds the two views found by
 * id and the bindable CallRecordViewModel, and offers static factories that inflate or bind that
 * layout. The overloads without a component argument pass the default component to the ones that
 * take it, and those cast the library's result to this type. Setting the view model is abstract,
 * so the subclass can mark its state dirty and schedule a rebind.
 */
package com.quaderex.fastcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaderex.fastcall.R;
import com.quaderex.fastcall.ui.record.CallRecordViewModel;

public abstract class CallRecordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView topView;

  /**
   * Read by getViewModel and written by the subclass's setViewModel. It stays null until a view
   * model is set.
   */
  @Bindable
  protected CallRecordViewModel mViewModel;

  protected CallRecordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topView = topView;
  }

  public abstract void setViewModel(@Nullable CallRecordViewModel viewModel);

  @Nullable
  public CallRecordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds a view that is already inflated. The cast in the two-argument overload only holds if the
   * view came from call_record_fragment.
   */
  public static CallRecordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallRecordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CallRecordFragmentBinding)bind(component, view, R.layout.call_record_fragment);
  }

  @NonNull
  public static CallRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CallRecordFragmentBinding)inflateInternal(inflater, R.layout.call_record_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CallRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is not attached to any
    // container.
    return (CallRecordFragmentBinding)inflateInternal(inflater, R.layout.call_record_fragment, null, false, component);
  }
}
