/*
 * Binds a StyleTopicsViewModel to a refreshable topics list. The favorite result LiveData, a list,
 * is observed in slot 0 (bit 0x1) and sent to the StyleTopicsRecyclerView. The loading LiveData, a
 * Boolean, is observed in slot 1 (bit 0x2) and drives the SwipeRefreshLayout. A new view model
 * (0x4) or invalidation (0x8) rebinds both, while each LiveData emission rebinds only its own
 * view.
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

import jp.ralvebex.android.dailystyling.ui.style.topics.StyleTopicsRecyclerView;
import jp.ralvebex.android.dailystyling.ui.style.topics.StyleTopicsViewModel;

public class StyleTopicsBinding3 extends StyleTopicsBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;


  public StyleTopicsBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
    // Both views are found by binding tag: slot 0 is the root SwipeRefreshLayout and slot 1 the
    // list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private StyleTopicsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, one for each observed LiveData.
    super(bindingComponent, root, 2
        , (StyleTopicsRecyclerView) bindings[1]
        , (SwipeRefreshLayout) bindings[0]
        );
    this.topicsList.setTag(null);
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
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemsLiveData((LiveData) object, fieldId);
      case 1 :
        return onChangeRefreshingLiveData((LiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Handles slot 0, which executeBindings fills with the favorite result LiveData, so its
   * emissions set 0x1.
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
  /**
   * Handles slot 1, which holds the loading LiveData, so its emissions set 0x2.
   */
  private boolean onChangeRefreshingLiveData(LiveData RefreshingLiveData, int fieldId) {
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
  public void setViewModel(@Nullable StyleTopicsViewModel ViewModel) {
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
    // In this method the local items holds the loading LiveData and its Boolean, while refreshing
    // holds the favorite result list.
    LiveData items = null;
    java.lang.Boolean itemsGet = null;
    LiveData refreshing = null;
    java.util.List refreshingGet = null;
    StyleTopicsViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0xfL) != 0) {





        // 0xd is 0x1 | 0x4 | 0x8. A loading emission alone gives 0x2, and 0x2 & 0xd is 0, so the
        // list is not re-read.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
              // read viewModel.getFavoriteResultLiveData()
              refreshing = viewModel.getFavoriteResultLiveData();
            }
            // Slot 0 is registered with the favorite result LiveData, or cleared when the view
            // model is null.
            updateLiveDataRegistration(0, refreshing);


            if (refreshing != null) {
              // read viewModel.getFavoriteResultLiveData().getValue()
              refreshingGet = (java.util.List) refreshing.getValue();
            }
        }
        // 0xe is 0x2 | 0x4 | 0x8, so a list emission alone (0x1) leaves the refresh state
        // unchanged.
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
              // read viewModel.getLoadingLiveData()
              items = viewModel.getLoadingLiveData();
            }
            updateLiveDataRegistration(1, items);


            if (items != null) {
              // read viewModel.getLoadingLiveData().getValue()
              itemsGet = (java.lang.Boolean) items.getValue();
            }

          // A missing or null loading value unboxes to false, which stops the refresh indicator.
          refreshingBoolean = ViewDataBinding.safeUnbox(itemsGet);
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The list may be null until the favorite result LiveData has a value.
      this.topicsList.setDpos(refreshingGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      this.refreshLayout.setRefreshing(refreshingBoolean);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Variables by id are not supported, so setViewModel is the only way to bind.
    return false;
  }
}
