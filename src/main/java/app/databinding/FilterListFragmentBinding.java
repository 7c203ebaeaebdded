/*
 * Binds a filter list screen to a FilterViewModel2 by pushing the view model's visible items, held
 * in a LiveData, into the FilterListRecyclerView. Setting the view model, an emission from that
 * LiveData, or invalidateAll each set a bit in mDirtyFlags. executeBindings then reads and clears
 * the bits under the same lock, re-reads the view model, re-registers the LiveData observer and
 * hands the current list to the view. The toolbar and the search button are only located and never
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.filter2.FilterViewModel2;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.filter.view.FilterListRecyclerView;

public class FilterListFragmentBinding extends FilterListBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views found by resource id rather than by binding tag, mapped to their slot in the bindings
   * array that mapBindings builds.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.search, 3);
  }

  /**
   * Bit 0x1 means the observed list LiveData emitted, 0x2 means the view model was replaced, and
   * 0x4 means a full invalidation.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final CoordinatorLayout rootLayout;

  public FilterListFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FilterListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 holds the visible-items LiveData that executeBindings registers.
    super(bindingComponent, root, 1
        , (FilterListRecyclerView) bindings[1]
        , (Button) bindings[3]
        , (Toolbar) bindings[2]
        );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    // Clearing the tags that mapBindings used to find these views leaves them free for other uses.
    this.rootLayout.setTag(null);
    this.filterList.setTag(null);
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
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeListData((LiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 is the whole-value change reported when a LiveData emits. Returning true marks the
   * binding as needing a rebind, and any other id is ignored.
   */
  private boolean onChangeListData(LiveData ListData, int fieldId) {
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
  public void setViewModel(@Nullable FilterViewModel2 ViewModel) {
    // The view model is kept in the superclass field, which executeBindings reads once per pass.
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
    // Taking and zeroing the flags in one locked step means changes that arrive during binding set
    // bits for the next pass and are not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FilterViewModel2 viewModel = this.viewModel;
    LiveData listDataGetVisibleItems = null;
    java.util.List listDataGetVisibleItemsGet = null;

    // Mask 0x7 covers every bit, so any change re-reads the list. For example, after setViewModel
    // alone the flags are 0x2, and 0x2 & 0x7 is non-zero.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.getVisibleItems()
          listDataGetVisibleItems = viewModel.getVisibleItems();
        }
        // Registering with a null LiveData, when there is no view model, drops the observer on
        // slot 0 instead of keeping the old one.
        updateLiveDataRegistration(0, listDataGetVisibleItems);


        if (listDataGetVisibleItems != null) {
          // read viewModel.getVisibleItems().getValue()
          listDataGetVisibleItemsGet = (java.util.List) listDataGetVisibleItems.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.filterList.setItems(listDataGetVisibleItemsGet);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is accepted by id, so callers must use setViewModel directly.
    return false;
  }
}
