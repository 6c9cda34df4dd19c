/*
 * Keeps the call record screen in step with its CallRecordViewModel. A progress bar follows the
 * loading LiveData. An empty hint shows only when the record list is non-null and empty and
 * loading is false. The RecyclerView is handed the current record list. A change to the view model
 * or to either LiveData sets bits in mDirtyFlags and requests a rebind; executeBindings then takes
 * and clears those bits under the lock, re-registers observers on local slots 0 and 1, and updates
 * only the views those bits reach.
 */
package com.quaderex.fastcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quaderex.fastcall.R;
import com.quaderex.fastcall.ui.record.CallRecordFragment;
import com.quaderex.fastcall.ui.record.CallRecordViewModel;

import java.util.ArrayList;

import mymkmp.lib.entity.CallRecord;

public class CallRecordFragmentBindingImpl extends CallRecordFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // topView is located by its id and stored in slot 4 of the array that mapBindings fills; the
    // constructor reads it back from that index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topView, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ProgressBar mboundView1;

  @NonNull
  private final AppCompatTextView mboundView3;

  // dirty bits: 0x1 loading, 0x2 records, 0x4 view model, 0x8 everything
  private long mDirtyFlags = -1L;

  public CallRecordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 5 slots, matching indexes 0 to 4 that the private constructor casts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CallRecordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 passed up is the number of observed local fields: slot 0 for loading and slot 1 for
    // records, as used by onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 2
        , (RecyclerView) bindings[2]
        , (AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Schedules the first full bind. With no view model, loading unboxes to false, so the progress
    // bar is hidden. The null record list leaves the empty hint hidden, and null is handed to the
    // adapter.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing into them, leaving only the everything bit. Every
        // mask in executeBindings (0xf, 0xd, 0xe) includes it, so every view is refreshed.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending. The field starts at -1, so a binding reports pending work
        // even before its first bind.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13 is the same id this binding passes to notifyPropertyChanged. Any other id is ignored and
    // reported as false, so the caller can tell the variable does not belong here.
    if (13 == variableId) {
        setViewModel((CallRecordViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CallRecordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x4 is in every mask executeBindings tests, so a new view model refreshes the progress
        // bar, the empty hint and the list together.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for loading, 1 for records.
    // An unknown slot reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelRecords((MutableLiveData<ArrayList<CallRecord>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
    // Only fieldId 0 marks the bit dirty. Returning true tells the base class a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRecords(MutableLiveData<ArrayList<CallRecord>> ViewModelRecords, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared in one locked step, so a change arriving during the bind
    // sets fresh bits and causes another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    CallRecordViewModel viewModel = mViewModel;
    ArrayList<CallRecord> viewModelRecordsGetValue = null;
    MutableLiveData<Boolean> viewModelLoading = null;
    int emptyViewVisibility = View.VISIBLE;
    Boolean viewModelLoadingGetValue;
    int progressVisibility;
    boolean viewModelRecordsEmpty;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd covers loading, view model and everything but not records. A records-only change
        // therefore skips reading loading and leaves the progress bar untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            } else {
                viewModelLoading = null;
            }
            // Registering again on each pass moves the observer to whatever LiveData the current
            // view model returns, or drops it when that is null.
            updateLiveDataRegistration(0, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingGetValue = viewModelLoading.getValue();
            } else {
                viewModelLoadingGetValue = null;
            }
            // safeUnbox turns a null Boolean into false, so an unset loading value hides the
            // progress bar.
            boolean loading = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if (loading) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            // the progress bar is shown while loading
            progressVisibility = loading ? View.VISIBLE : View.GONE;
        } else {
            progressVisibility = View.VISIBLE;
            viewModelLoading = null;
            viewModelLoadingGetValue = null;
        }
        MutableLiveData<ArrayList<CallRecord>> viewModelRecords;
        // Records are read on any dirty bit, because the empty hint depends on them even when only
        // loading changed.
        if (viewModel != null) {
            viewModelRecords = viewModel.getRecords();
        } else {
            viewModelRecords = null;
        }
        updateLiveDataRegistration(1, viewModelRecords);
        if (viewModelRecords != null) {
            viewModelRecordsGetValue = viewModelRecords.getValue();
        }
        if (viewModelRecordsGetValue != null) {
            viewModelRecordsEmpty = viewModelRecordsGetValue.isEmpty();
        } else {
            // A null list counts as not empty, so the empty hint stays hidden until a list
            // arrives.
            viewModelRecordsEmpty = false;
        }
        if (viewModelRecordsEmpty) {
            dirtyFlags |= 0x20L;
        } else {
            dirtyFlags |= 0x10L;
        }
    } else {
        progressVisibility = View.VISIBLE;
        viewModelRecordsEmpty = false;
        viewModelRecordsGetValue = null;
        viewModelLoadingGetValue = null;
    }

    boolean showEmptyView;
    // 0x20 is set only for an empty list, so loading is read here only in that case. For example,
    // records = [] with loading = false gives showEmptyView true, while loading = true keeps it
    // false.
    if ((dirtyFlags & 0x20L) != 0) {
        MutableLiveData<Boolean> viewModelLoading1 = viewModel != null ? viewModel.getLoading() : viewModelLoading;
        updateLiveDataRegistration(0, viewModelLoading1);
        boolean loading = ViewDataBinding.safeUnbox(viewModelLoading1 != null ? viewModelLoading1.getValue() : viewModelLoadingGetValue);
        if ((dirtyFlags & 0xdL) != 0) {
            dirtyFlags |= !loading ? 0x100L : 0x200L;
        }
        showEmptyView = !loading;
    } else {
        showEmptyView = false;
    }

    if ((dirtyFlags & 0xfL) != 0) {
        // the empty hint is shown only when the list is empty and nothing is loading
        if (!viewModelRecordsEmpty) {
            showEmptyView = false;
        }
        dirtyFlags |= showEmptyView ? 0x80L : 0x40L;
        if (!showEmptyView) {
            emptyViewVisibility = View.GONE;
        }
    }

    if ((dirtyFlags & 0xdL) != 0) {
        // Skipped for a records-only change, where progressVisibility holds only its default value
        // and must not be applied.
        this.mboundView1.setVisibility(progressVisibility);
    }
    if ((dirtyFlags & 0xfL) != 0) {
        this.mboundView3.setVisibility(emptyViewVisibility);
    }
    // 0xe means records, view model or everything; a loading-only change leaves the adapter alone.
    // The list passed on may be null.
    if ((dirtyFlags & 0xeL) != 0) {
        CallRecordFragment.updateAdapter(this.recyclerView, viewModelRecordsGetValue);
    }
  }
}
