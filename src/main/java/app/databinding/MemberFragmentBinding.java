/*
 * Binds the member screen's drawer layout to a MemberViewModel through three observed LiveData
 * values. A loading flag drives the progress bar, an item list feeds the list view, and a Boolean
 * from getLoggedIn drives the swipe-refresh spinner. Each LiveData has its own observation slot
 * and dirty bit (0x1, 0x2 and 0x4), while 0x8 marks a new view model and 0x10 a full invalidation.
 * executeBindings snapshots and clears the bits, then refreshes only the views whose own bit, the
 * view model bit or the invalidation bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import app.binding.BindingAdapters;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;
import jp.ralvebex.android.dailystyling.ui.main.view.DotStNavigationView;
import jp.ralvebex.android.dailystyling.ui.member.MemberViewModel;
import androidx.databinding.DataBindingComponent;

public class MemberFragmentBinding extends MemberDrawerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // There are ten slots: 0 to 3 are tagged views and 4 to 9 are views looked up by these
        // ids. The constructor casts by these indices.
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.tool_bar, 5);
        sViewsWithIds.put(R.id.toolbar_logo, 6);
        sViewsWithIds.put(R.id.toolbar_under, 7);
        sViewsWithIds.put(R.id.search, 8);
        sViewsWithIds.put(R.id.dot_st_navigation_view, 9);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public MemberFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MemberFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one per LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (DotStNavigationView) bindings[9]
                , (DrawerLayout) bindings[0]
                , (ContentLoadingProgressBar) bindings[3]
                , (ListItemRecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
                , (CoordinatorLayout) bindings[4]
                , (EditText) bindings[8]
                , (Toolbar) bindings[5]
                , (ImageView) bindings[6]
                , (Toolbar) bindings[7]
        );
        this.drawerLayout.setTag(null);
        this.progressBar.setTag(null);
        this.itemList.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Acts only when the reported property id is 0. It then marks bit 0x2 so the next pass
     * re-reads the items.
     */
    private boolean onListItemsChanged(LiveData listItems, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x1 for a loading emission whose property id is 0.
     */
    private boolean onLoadingChanged(LiveData loading, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x4 for an emission of the value held in slot 2.
     */
    private boolean onRefreshingChanged(LiveData refreshing, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The slot number picks the handler: 0 is loading, 1 is items and 2 is the refreshing value.
     * These match the updateLiveDataRegistration calls in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((LiveData) object, fieldId);
            case 1:
                return onListItemsChanged((LiveData) object, fieldId);
            case 2:
                return onRefreshingChanged((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x8 is in all three masks, so a new view model re-reads and re-registers all three
     * LiveData values.
     */
    @Override
    public void setViewModel(MemberViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so an emission arriving mid-pass sets fresh
        // bits for another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MemberViewModel viewModel = this.viewModel;
        List viewModelItemsGetValue = null;
        boolean viewModelRefreshingSafeUnbox;
        boolean viewModelLoadingSafeUnbox;

        // Mask 0x1f is the union of all five bits; when none is set, all reading is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 covers a loading emission, a new view model or a full invalidation. For
            // example, a loading emission sets 0x1, and both 0x1 & 0x1a and 0x1 & 0x1c are 0, so
            // the items and the spinner are left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                } else {
                    viewModelLoading = null;
                }
                // Re-points slot 0 at the current loading LiveData, or drops it when null.
                // safeUnbox turns a missing LiveData or a null Boolean into false.
                updateLiveDataRegistration(0, viewModelLoading);
                // read viewModel.loading.getValue()
                viewModelLoadingSafeUnbox = ViewDataBinding.safeUnbox(
                        viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            } else {
                viewModelLoadingSafeUnbox = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelItems;
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                } else {
                    viewModelItems = null;
                }
                updateLiveDataRegistration(1, viewModelItems);
                // The list is null before the first emission or without a view model, and
                // setListItems then receives null.
                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = (List) viewModelItems.getValue();
                } else {
                    viewModelItemsGetValue = null;
                }
            } else {
                viewModelItemsGetValue = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelRefreshing;
                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getLoggedIn();
                } else {
                    viewModelRefreshing = null;
                }
                // Slot 2 holds the LiveData returned by getLoggedIn, and its unboxed value sets
                // the spinner's refreshing state.
                updateLiveDataRegistration(2, viewModelRefreshing);
                // read viewModel.refreshing.getValue()
                viewModelRefreshingSafeUnbox = ViewDataBinding.safeUnbox(
                        viewModelRefreshing != null ? (Boolean) viewModelRefreshing.getValue() : null);
            } else {
                viewModelRefreshingSafeUnbox = false;
            }
        } else {
            // These defaults never reach a view, because every write below is gated by a mask
            // inside 0x1f.
            viewModelRefreshingSafeUnbox = false;
            viewModelLoadingSafeUnbox = false;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setVisible(this.progressBar, viewModelLoadingSafeUnbox);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.itemList.setListItems(viewModelItemsGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.refreshLayout.setRefreshing(viewModelRefreshingSafeUnbox);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mask 0x10 is in every mask, so the next pass reloads all three values and re-registers their
     * observers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns false for every variable id; setViewModel is how the view model gets set here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
