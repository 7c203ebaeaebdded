/*
 * Binds a LiveMovieViewModel to a swipe-refresh list. The section list feeds the
 * ListItemRecyclerView, and the on-air LiveData drives the refresh indicator. The two LiveData sit
 * in observer slots 0 and 1 and mark bits 0x1 and 0x2 when they emit. 0x4 marks a new view model
 * and 0x8 a full invalidation. executeBindings uses separate masks so that each view is touched
 * only when its own LiveData, the view model, or everything changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.livemovie.LiveMovieViewModel;
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;

public class ListItemRefreshBinding extends ListItemRecyclerBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id-mapped views, both views are found by binding tag: slot 0 is the SwipeRefreshLayout
   * at the root and slot 1 is the list.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;


  public ListItemRefreshBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields match the two LiveData registered in executeBindings.
    super(bindingComponent, root, 2
        , (ListItemRecyclerView) bindings[1]
        , (SwipeRefreshLayout) bindings[0]
        );
    this.itemList.setTag(null);
    this.refreshLayout.setTag(null);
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
      // Starts with only the invalidation bit, which both masks 0xd and 0xe include, so the first
      // pass binds both views.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItems((LiveData) object, fieldId);
      case 1 :
        return onChangeRefreshing((LiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Slot 0 is the sections LiveData, so an emission there sets only 0x1.
   */
  private boolean onChangeItems(LiveData Items, int fieldId) {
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
  /**
   * Slot 1 is the on-air LiveData, so an emission there sets only 0x2.
   */
  private boolean onChangeRefreshing(LiveData Refreshing, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable LiveMovieViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
    boolean refreshingBoolean = false;
    LiveData refreshing = null;
    java.lang.Boolean refreshingGet = null;
    LiveMovieViewModel viewModel = this.viewModel;
    LiveData items = null;
    java.util.List itemsGet = null;

    if ((dirtyFlags & 0xfL) != 0) {






      // 0xd is 0x1 | 0x4 | 0x8. If only the refresh LiveData emitted, the flags are 0x2, 0x2 & 0xd
      // is 0, and the list is left untouched.
      if ((dirtyFlags & 0xdL) != 0) {

          if (viewModel != null) {
            // read viewModel.getSections()
            items = viewModel.getSections();
          }
          // Passing null when there is no view model removes the old observer from slot 0.
          updateLiveDataRegistration(0, items);


          if (items != null) {
            // read viewModel.getSections().getValue()
            itemsGet = (java.util.List) items.getValue();
          }
      }
      // 0xe is 0x2 | 0x4 | 0x8, so a sections emission alone (0x1) skips this block.
      if ((dirtyFlags & 0xeL) != 0) {

          if (viewModel != null) {
            // read viewModel.getIsOnAir()
            refreshing = viewModel.isOnAir();
          }
          updateLiveDataRegistration(1, refreshing);


          if (refreshing != null) {
            // read viewModel.getIsOnAir().getValue()
            refreshingGet = (java.lang.Boolean) refreshing.getValue();
          }

        // A missing LiveData, or one that holds null, unboxes to false, so the indicator is turned
        // off.
        refreshingBoolean = ViewDataBinding.safeUnbox(refreshingGet);
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The list value is handed over as read, and can be null before the first emission.
      this.itemList.setListItems(itemsGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      this.refreshLayout.setRefreshing(refreshingBoolean);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Variables by id are not supported, so setViewModel is the only entry point.
    return false;
  }
}
