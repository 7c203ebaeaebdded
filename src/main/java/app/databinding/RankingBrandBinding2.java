/*
 * Binds a RankingBrandViewModel to a ranking screen with a toolbar, a pull-to-refresh layout and a
 * ranked item list. Two LiveData are observed: the show-content Boolean in slot 0 (bit 0x1) drives
 * the refresh indicator, and the favorite items list in slot 1 (bit 0x2) feeds the list. Bits 0x4
 * (new view model) and 0x8 (invalidation) re-read everything, including the brand name and
 * special-brand flag. Those two are plain getters, so they change on screen only after one of
 * those two bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.binding.VisibilityBindingAdapters;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.ranking.brand.RankingBrandViewModel;
import jp.ralvebex.android.dailystyling.ui.ranking.brand.RankingItemRecyclerView;

public class RankingBrandBinding2 extends RankingBrandBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the app bar is found by id. Slot 0 is the root, 1 the toolbar, 2 the refresh layout and
    // 3 the list, all found by tag.
    sViewsWithIds.put(R.id.app_bar, 4);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final CoordinatorLayout rootLayout;

  public RankingBrandBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RankingBrandBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields for the two LiveData. Their slot order, with show-content first, fixes
    // which dirty bit each one sets.
    super(bindingComponent, root, 2
        , (AppBarLayout) bindings[4]
        , (RankingItemRecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[2]
        , (Toolbar) bindings[1]
        );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.itemList.setTag(null);
    this.refreshLayout.setTag(null);
    this.toolbar.setTag(null);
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
      // Invalidation sets 0x8, which masks 0xc, 0xd and 0xe all contain, so the first pass binds
      // the toolbar, the list and the refresh state.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRefreshingLiveData((LiveData) object, fieldId);
      case 1 :
        return onChangeItemsLiveData((LiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Slot 0 holds the show-content LiveData, so its emissions set 0x1.
   */
  private boolean onChangeRefreshingLiveData(LiveData RefreshingLiveData, int fieldId) {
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
   * Slot 1 holds the favorite items LiveData, so its emissions set 0x2.
   */
  private boolean onChangeItemsLiveData(LiveData ItemsLiveData, int fieldId) {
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
  public void setViewModel(@Nullable RankingBrandViewModel ViewModel) {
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
    java.lang.String viewModelBrandName = null;
    boolean refreshingBoolean = false;
    java.lang.Boolean refreshingLiveDataGet = null;
    LiveData refreshingLiveData = null;
    boolean viewModelIsSpecialBrand = false;
    RankingBrandViewModel viewModel = this.viewModel;
    LiveData itemsLiveData = null;
    java.util.List itemsLiveDataGet = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xc is 0x4 | 0x8, so brand name and special flag are read only when the view model
        // changes or everything is invalidated, not on LiveData emissions.
        if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
              // read viewModel.getBrandName()
              viewModelBrandName = viewModel.getBrandName();
              // read viewModel.isSpecialBrand()
              viewModelIsSpecialBrand = viewModel.isSpecialBrand();
            }
        }
        // 0xd is 0x1 | 0x4 | 0x8. An items emission alone gives 0x2, and 0x2 & 0xd is 0, so this
        // block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
              // read viewModel.getShowContent()
              refreshingLiveData = viewModel.getShowContent();
            }
            updateLiveDataRegistration(0, refreshingLiveData);


            if (refreshingLiveData != null) {
              // read viewModel.getShowContent().getValue()
              refreshingLiveDataGet = (java.lang.Boolean) refreshingLiveData.getValue();
            }

          // Null or missing values unbox to false, which hides the refresh indicator.
          refreshingBoolean = ViewDataBinding.safeUnbox(refreshingLiveDataGet);
        }
        // 0xe is 0x2 | 0x4 | 0x8, so a show-content emission alone (0x1) does not rebind the list.
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
              // read viewModel.getFavoriteItems()
              itemsLiveData = viewModel.getFavoriteItems();
            }
            updateLiveDataRegistration(1, itemsLiveData);


            if (itemsLiveData != null) {
              // read viewModel.getFavoriteItems().getValue()
              itemsLiveDataGet = (java.util.List) itemsLiveData.getValue();
            }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // The favorite items list may be null until the LiveData has a value.
      this.itemList.setDpos(itemsLiveDataGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.refreshLayout.setRefreshing(refreshingBoolean);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Navigation is hidden for a special brand. Without a view model the flag stays false, so
      // navigation is shown and the title is cleared to null.
      VisibilityBindingAdapters.setNavigationVisible(this.toolbar, !viewModelIsSpecialBrand);
      this.toolbar.setTitle(viewModelBrandName);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are accepted by id, so setViewModel is the only way to bind.
    return false;
  }
}
