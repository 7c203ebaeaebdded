/*
 * Binds a FollowStaffViewModel to the follow-staff screen: two LiveData values from the model
 * drive the staff list contents and whether the search view is shown. setViewModel and the
 * LiveData callbacks only set bits in dirtyFlags and ask for a rebind. executeBindings later swaps
 * the flags out under the lock and updates just the views whose bits are set. Both LiveData slots
 * are registered inside executeBindings, so no change is observed before the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.followstaff.FollowStaffRecyclerView;
import jp.ralvebex.android.dailystyling.ui.followstaff.FollowStaffViewModel;

public class FollowStaffBinding4 extends jp.ralvebex.android.dailystyling.databinding.FragmentFollowStaffBinding  {

  private static final ViewDataBinding.IncludedLayouts NO_BINDINGS =
      null;


  /**
   * Only the toolbar is found by id, in slot 3. mapBindings finds slots 1 and 2 (search view,
   * list) through their binding tags, with the root in slot 0.
   */
  private static final SparseIntArray SPARSE_IDS = new SparseIntArray();

  static {
    SPARSE_IDS.put(R.id.toolbar, 3);
  }


  private final CoordinatorLayout coordinator;
  // Bit 0: loading data changed, bit 1: list data changed, bit 2: view model set, bit 3: full invalidation.
  private long dirtyFlags = -1L;

  public FollowStaffBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
        NO_BINDINGS, SPARSE_IDS));
  }


  private FollowStaffBinding4(DataBindingComponent bindingComponent, View root,
      Object[] bindings
  ) {
    // A local field count of 2 gives onFieldChange ids 0 (error-state LiveData) and 1 (items
    // LiveData).
    super(bindingComponent, root, 2
        , (FollowStaffRecyclerView) bindings[2]
        , (SearchView) bindings[1]
        , (Toolbar) bindings[3]
    );
    this.coordinator = (CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    this.recyclerView.setTag(null);
    this.searchView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called when an observed value registered in a slot changes. Returning true means the change
    // needs a rebind; LiveData reports with fieldId 0.
    switch (localFieldId) {
      case 0: {
        return onLoadingChanged((LiveData) object, fieldId);
      }
      case 1: {
        return onListChanged((LiveData) object, fieldId);
      }
    }
    return false;
  }

  private boolean onLoadingChanged(LiveData ev, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onListChanged(LiveData ev, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(FollowStaffViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    // Notifies property-change listeners on this binding under that id, then schedules the pass
    // that reads the new model.
    notifyPropertyChanged(114);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags together under the lock means changes arriving during this
    // pass set fresh bits and trigger another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int searchViewVisibility = 0;

    LiveData viewModelList = null;
    List viewModelListGetValue = null;
    FollowStaffViewModel viewModel = this.mViewModel;
    LiveData viewModelLoading = null;


    // 0xf covers all four input bits, and the masks below split them: 0xd (bits 0, 2, 3) for the
    // error state and 0xe (bits 1, 2, 3) for the items. For example, 0x1 from a state change
    // reaches only the visibility, 0x2 only the list, and 0x4 or 0x8 reaches both.
    if ((dirtyFlags & 0xfL) != 0) {

      long loadingFlags = dirtyFlags & 0xdL;
      if (loadingFlags != 0) {

        if (viewModel != null) {
          viewModelLoading = viewModel.getErrorState();
        }
        // Re-registers slot 0 on the current model's LiveData. With a null model this drops the
        // previous observation.
        updateLiveDataRegistration(0, viewModelLoading);

        // A null model, null LiveData or null value unboxes to false, leaving the search view at
        // VISIBLE (0).
        boolean loading = ViewDataBinding.safeUnbox(
            viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
        if (loadingFlags != 0) {
          if (loading) {
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }
        // The search view is hidden while loading
        if (loading) {
          searchViewVisibility = View.GONE;
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          viewModelList = viewModel.getItems();
        }
        updateLiveDataRegistration(1, viewModelList);


        if (viewModelList != null) {
          viewModelListGetValue = (List) viewModelList.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // Skips setDpos when the list value is null.
      if (viewModelListGetValue != null) this.recyclerView.setDpos(viewModelListGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.searchView.setVisibility(searchViewVisibility);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so bit 3 alone stands for a full refresh and both masks in
      // executeBindings match it.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
