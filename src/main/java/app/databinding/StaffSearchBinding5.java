/*
 * Binds a StaffSearchViewModel's staff list LiveData to a StaffSearchRecyclerView that is also the
 * root view. The LiveData sits in observer slot 0 and sets bit 0x1 when it emits. 0x2 marks a new
 * view model and 0x4 a full invalidation. Any bit causes executeBindings to re-read the LiveData,
 * re-register its observer and pass the current list to setStaffs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.ralvebex.android.dailystyling.ui.search.staff.StaffSearchRecyclerView;
import jp.ralvebex.android.dailystyling.ui.search.staff.StaffSearchViewModel;

public class StaffSearchBinding5 extends StaffSearchBinding4 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;


  public StaffSearchBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
    // One view, the root list, is found by its binding tag, so the bindings array has a single
    // slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private StaffSearchBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field for the staff items LiveData.
    super(bindingComponent, root, 1
        , (StaffSearchRecyclerView) bindings[0]
        );
    this.staffList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  public void invalidateAll() {
    synchronized(this) {
      // Replacing the initial -1 with 0x4 still satisfies the 0x7 mask, so the first pass binds
      // the list.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemsLiveData((LiveData) object, fieldId);
    }
    return false;
  }
  /**
   * A LiveData emission arrives as field id 0, which sets 0x1 and asks for a rebind; other ids
   * return false.
   */
  private boolean onChangeItemsLiveData(LiveData ItemsLiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable StaffSearchViewModel ViewModel) {
    // Marks 0x2 and requests a rebind, so the list follows the new view model on the next pass.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StaffSearchViewModel viewModel = this.viewModel;
    LiveData itemsLiveData = null;
    java.util.List itemsLiveDataGet = null;

    // 0x7 covers all three bits, so every kind of change takes this path.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.getStaffItems()
          itemsLiveData = viewModel.getStaffItems();
        }
        // Re-registering each pass keeps slot 0 on the current view model's LiveData, or clears it
        // when there is no view model.
        updateLiveDataRegistration(0, itemsLiveData);


        if (itemsLiveData != null) {
          // read viewModel.getStaffItems().getValue()
          itemsLiveDataGet = (java.util.List) itemsLiveData.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The list value may be null before the first emission or without a view model.
      this.staffList.setStaffs(itemsLiveDataGet);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always returns false, so setViewModel must be used.
    return false;
  }
}
