/*
 * Drives a SwipeRefreshLayout from a FavoriteItemState. The spinner follows isRefreshing, and the
 * layout is enabled only while isLoggedIn is true. Nothing is observed, so values are read only
 * when setViewModel sets 0x1 or invalidateAll sets 0x2. Changes inside the same state object reach
 * the view only after setViewModel is called again. The RecyclerView is found by id at slot 1, and
 * the refresh layout is the root at slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.favorite2.FavoriteItemState;
import jp.ralvebex.android.dailystyling.R;

public class ListRefreshBinding2 extends RecyclerRefreshBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 1);
    }

    // Bit set of bindings that still have to be evaluated; -1 marks all of them.
    private long mDirtyFlags = -1L;

    public ListRefreshBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListRefreshBinding2(final DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable FavoriteItemState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending invalidate bit, so a combined pass still rewrites everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRefreshing = false;
        FavoriteItemState viewModel = mViewModel;
        boolean viewModelRefreshEnabled = false;

        // With a null view model both locals stay false, so the layout ends up disabled and not
        // refreshing.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    viewModelRefreshing = viewModel.isRefreshing();
                    viewModelRefreshEnabled = viewModel.isLoggedIn();
                }
        }
        // The same mask as the read block, because both writes depend on both bits.
        if ((dirtyFlags & 0x3L) != 0) {

            this.refreshLayout.setEnabled(viewModelRefreshEnabled);
            this.refreshLayout.setRefreshing(viewModelRefreshing);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
