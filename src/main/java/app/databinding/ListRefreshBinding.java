/*
 * Binds a swipe-to-refresh list layout to a FavoriteShopState. setViewState marks bit 0x1 and
 * requests a rebind. executeBindings then copies the state's logged-in-and-idle flag to the
 * refresh layout's enabled state, and its refreshing flag to the spinner. Bit 0x2 is a full
 * invalidation. No LiveData is observed, so updates come only from setViewState or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.ralvebex.android.dailystyling.R;
import app.favorite.di.FavoriteShopState;
import androidx.databinding.DataBindingComponent;

public class ListRefreshBinding extends RefreshableListBinding2 {

    /**
     * There are two slots: 0 is the tagged root refresh layout and 1 is the recycler found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler, 1);
    }

    private long mDirtyFlags = -1L;

    public ListRefreshBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (SwipeRefreshLayout) bindings[0]
        );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the state and marks bit 0x1; the refresh layout changes only on the next
     * executeBindings.
     */
    @Override
    public void setViewState(FavoriteShopState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setter called during this pass
        // triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        FavoriteShopState viewState = this.viewState;

        // Both flags default to false, so a null state disables pull-to-refresh and stops the
        // spinner.
        boolean isLoggedInAndIdle = false;
        boolean refreshing = false;

        // Mask 0x3 matches a new state or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewState != null) {
                // read viewState.loggedInAndIdle
                isLoggedInAndIdle = viewState.isLoggedInAndIdle();
                // read viewState.refreshing
                refreshing = viewState.isRefreshing();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.refreshLayout.setEnabled(isLoggedInAndIdle);
            this.refreshLayout.setRefreshing(refreshing);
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
     * Sets only bit 0x2, which the 0x3 mask picks up on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
