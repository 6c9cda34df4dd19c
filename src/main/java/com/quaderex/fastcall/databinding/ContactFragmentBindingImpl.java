/*
 * Keeps the contact screen in step with its ContactViewModel in both directions. Three LiveData
 * values drive it: loading sets the progress bar, contacts feed the RecyclerView, and keyword
 * fills the edit text, which writes user edits back through an inverse listener. The empty hint
 * shows only when the contact list is null or empty, loading is false and keyword is a non-null
 * empty string. Each change sets a bit in mDirtyFlags and requests a rebind; executeBindings takes
 * and clears the bits under the lock, re-registers observers on slots 0 to 2, and updates only the
 * views those bits reach.
 */
package com.quaderex.fastcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.wandersnail.widget.textview.RoundTextView;

import com.quaderex.fastcall.R;
import com.quaderex.fastcall.ui.contact.ContactFragment;
import com.quaderex.fastcall.ui.contact.ContactViewModel;

import java.util.List;

import mymkmp.lib.entity.Contact;

public class ContactFragmentBindingImpl extends ContactFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views located by id go into slots 5 to 9 of the array mapBindings fills; the constructor
    // reads them back from those indexes.
    sViewsWithIds.put(R.id.topView, 5);
    sViewsWithIds.put(R.id.inputBg, 6);
    sViewsWithIds.put(R.id.customBannerContainer, 7);
    sViewsWithIds.put(R.id.ivAdd, 8);
    sViewsWithIds.put(R.id.tvAdd, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final AppCompatEditText mboundView1;

  @NonNull
  private final ProgressBar mboundView2;

  @NonNull
  private final LinearLayout mboundView4;

  // Inverse binding: writes the edited text back into viewModel.keyword
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Reads the edit text's current text and stores it in keyword. Nothing is written when
          // the view model or its keyword LiveData is null, so the edit then lives only in the
          // view.
          String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
          ContactViewModel viewModel = mViewModel;
          if (viewModel != null) {
              MutableLiveData<String> viewModelKeyword = viewModel.getKeyword();
              if (viewModelKeyword != null) {
                  // Setting the value reaches onChangeViewModelKeyword, which marks bit 0x4. The
                  // next bind therefore also rewrites the edit text and recomputes the empty hint.
                  viewModelKeyword.setValue(callbackArg_0);
              }
          }
      }
  };

  // dirty bits: 0x1 loading, 0x2 contacts, 0x4 keyword, 0x8 view model, 0x10 everything
  private long mDirtyFlags = -1L;

  public ContactFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 10 slots, indexes 0 to 9, all of which the private constructor casts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ContactFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 passed up is the number of observed local fields: slot 0 for loading, 1 for contacts
    // and 2 for keyword.
    super(bindingComponent, root, 3
        , (FrameLayout) bindings[7]
        , (RoundTextView) bindings[6]
        , (AppCompatImageView) bindings[8]
        , (RecyclerView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[9]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatEditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Runs the first full bind. This is also what installs the text watcher, since that step only
    // runs when the everything bit 0x10 is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets to the everything bit alone. It is in every mask executeBindings tests, including
        // the 0x10 check that installs the text watcher.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending. The field starts at -1, so the binding reports pending
        // work before its first bind.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13 is the same id passed to notifyPropertyChanged. Any other id is ignored and reported as
    // false.
    if (13 == variableId) {
        setViewModel((ContactViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ContactViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x8 is in every mask except 0x10, so a new view model rebinds all values but does not
        // install the text watcher again.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration. An unknown slot reports no
    // change, so nothing is rebound.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelContacts((MutableLiveData<List<Contact>>) object, fieldId);
        case 2 :
            return onChangeViewModelKeyword((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContacts(MutableLiveData<List<Contact>> ViewModelContacts, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelKeyword(MutableLiveData<String> ViewModelKeyword, int fieldId) {
    // A keyword change marks 0x4, which reaches the edit text (0x1c) and the empty hint (0x1f),
    // but not the progress bar (0x19) or the list (0x1a).
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing in one locked step means a change arriving mid-bind sets fresh bits
        // and triggers another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    ContactViewModel viewModel = mViewModel;
    int emptyViewVisibility = View.VISIBLE;
    MutableLiveData<Boolean> viewModelLoading;
    Boolean viewModelLoadingGetValue;
    int progressVisibility;
    List<Contact> viewModelContactsGetValue;
    boolean viewModelContactsNull;
    MutableLiveData<String> viewModelKeyword;
    String viewModelKeywordGetValue;

    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x19 is loading, view model or everything. A contacts-only or keyword-only change skips
        // reading loading and leaves the progress bar untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            } else {
                viewModelLoading = null;
            }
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
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
            // the progress bar is shown while loading
            progressVisibility = loading ? View.VISIBLE : View.GONE;
        } else {
            progressVisibility = View.VISIBLE;
            viewModelLoading = null;
            viewModelLoadingGetValue = null;
        }
        MutableLiveData<List<Contact>> viewModelContacts;
        if (viewModel != null) {
            viewModelContacts = viewModel.getContacts();
        } else {
            viewModelContacts = null;
        }
        updateLiveDataRegistration(1, viewModelContacts);
        if (viewModelContacts != null) {
            viewModelContactsGetValue = viewModelContacts.getValue();
        } else {
            viewModelContactsGetValue = null;
        }
        // Recording a null list here lets it count as empty further down.
        viewModelContactsNull = viewModelContactsGetValue == null;
        if (viewModelContactsNull) {
            dirtyFlags |= 0x400L;
        } else {
            dirtyFlags |= 0x200L;
        }
        // 0x1c is keyword, view model or everything. A loading-only or contacts-only change leaves
        // keyword unread, so the edit text is not rewritten.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                viewModelKeyword = viewModel.getKeyword();
            } else {
                viewModelKeyword = null;
            }
            updateLiveDataRegistration(2, viewModelKeyword);
            if (viewModelKeyword != null) {
                viewModelKeywordGetValue = viewModelKeyword.getValue();
            } else {
                viewModelKeywordGetValue = null;
            }
        } else {
            viewModelKeyword = null;
            viewModelKeywordGetValue = null;
        }
    } else {
        progressVisibility = View.VISIBLE;
        viewModelContactsNull = false;
        viewModelKeyword = null;
        viewModelLoading = null;
        viewModelKeywordGetValue = null;
        viewModelContactsGetValue = null;
        viewModelLoadingGetValue = null;
    }

    // a missing list counts as empty
    boolean viewModelContactsEmpty;
    // 0x200 marks a non-null list, so isEmpty is only called when there is a list to call it on.
    if ((dirtyFlags & 0x200L) != 0 && viewModelContactsGetValue != null) {
        viewModelContactsEmpty = viewModelContactsGetValue.isEmpty();
    } else {
        viewModelContactsEmpty = false;
    }
    // Runs on any dirty bit, so the empty decision is remade on every pass; a null list is folded
    // into empty here.
    if ((dirtyFlags & 0x1fL) != 0) {
        if (viewModelContactsNull) {
            viewModelContactsEmpty = true;
        }
        if (viewModelContactsEmpty) {
            dirtyFlags |= 0x40L;
        } else {
            dirtyFlags |= 0x20L;
        }
    } else {
        viewModelContactsEmpty = false;
    }

    boolean emptyAndNotLoading;
    // 0x40 means the list is null or empty. Only in that case is loading needed for the hint, so
    // it is read again here.
    if ((dirtyFlags & 0x40L) != 0) {
        if (viewModel != null) {
            viewModelLoading = viewModel.getLoading();
        }
        updateLiveDataRegistration(0, viewModelLoading);
        // For example, contacts = [] and loading = false gives emptyAndNotLoading true; with
        // loading = true it stays false.
        boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : viewModelLoadingGetValue);
        if ((dirtyFlags & 0x19L) != 0) {
            dirtyFlags |= loading ? 0x4000L : 0x2000L;
        }
        emptyAndNotLoading = !loading;
    } else {
        emptyAndNotLoading = false;
    }
    if ((dirtyFlags & 0x1fL) != 0) {
        // A non-empty list rules out the hint whatever loading says.
        if (!viewModelContactsEmpty) {
            emptyAndNotLoading = false;
        }
        if (emptyAndNotLoading) {
            dirtyFlags |= 0x1000L;
        } else {
            dirtyFlags |= 0x800L;
        }
    } else {
        emptyAndNotLoading = false;
    }

    boolean viewModelKeywordEmpty;
    // 0x1000 is set only when contacts are empty and loading is false. A null keyword counts as
    // non-empty here, which keeps the hint hidden.
    if ((dirtyFlags & 0x1000L) != 0) {
        if (viewModel != null) {
            viewModelKeyword = viewModel.getKeyword();
        }
        updateLiveDataRegistration(2, viewModelKeyword);
        if (viewModelKeyword != null) {
            viewModelKeywordGetValue = viewModelKeyword.getValue();
        }
        if (viewModelKeywordGetValue != null) {
            viewModelKeywordEmpty = viewModelKeywordGetValue.isEmpty();
        } else {
            viewModelKeywordEmpty = false;
        }
    } else {
        viewModelKeywordEmpty = false;
    }
    if ((dirtyFlags & 0x1fL) != 0) {
        // the empty hint needs no contacts, no loading and no search keyword
        if (!emptyAndNotLoading) {
            viewModelKeywordEmpty = false;
        }
        dirtyFlags |= viewModelKeywordEmpty ? 0x100L : 0x80L;
        // For example, contacts = [], loading = false and keyword "" show the hint; keyword "ab"
        // hides it.
        emptyViewVisibility = viewModelKeywordEmpty ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0x1cL) != 0) {
        // Writes keyword into the edit text only when keyword, view model or everything changed,
        // so a loading or contacts change does not reset what the user typed.
        TextViewBindingAdapter.setText(this.mboundView1, viewModelKeywordGetValue);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Installed only on a full invalidation. The last argument is the inverse listener that
        // pushes edits back into keyword.
        TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // Skipped unless a loading-related bit is set, because otherwise progressVisibility holds
        // only its default value.
        this.mboundView2.setVisibility(progressVisibility);
    }
    if ((dirtyFlags & 0x1fL) != 0) {
        this.mboundView4.setVisibility(emptyViewVisibility);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // 0x1a is contacts, view model or everything; a keyword-only or loading-only change leaves
        // the adapter alone. The list passed on may be null.
        ContactFragment.updateAdapter(this.recyclerView, viewModelContactsGetValue);
    }
  }
}
