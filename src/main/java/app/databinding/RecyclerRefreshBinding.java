/*
 * Binds a layout whose root is a SwipeRefreshLayout wrapping a ListItemRecyclerView, with no
 * variables and no observed fields. The public constructor maps the inflated views into an array,
 * and the private one hands two of them to RefreshableListBinding. invalidateAll then marks the
 * binding dirty, and executeBindings later just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;

public class RecyclerRefreshBinding extends RefreshableListBinding {

    /**
     * No included layouts, so mapBindings has none to expand.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the recycler's id to slot 1; slot 0 holds the root, which the constructor casts to
        // SwipeRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 1);
    }
    /**
     * Starts at -1 so every bit reads dirty until invalidateAll replaces it with 1. Only zero
     * versus nonzero matters in this class.
     */
    private long dirtyFlags = -1L;

    public RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for two slots: 0 for the root and 1 for the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // initialize components
        super(bindingComponent, root, 0
            , (ListItemRecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        // Clears the tag used to find the refresh layout during mapping; setRootTag then records
        // this binding on the root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because there is nothing to bind. hasPendingBindings reports true
            // until executeBindings resets it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag under the lock; no view is updated.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id.
        return false;
    }
}
