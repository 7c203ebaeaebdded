/*
 * Binds a TwoRowsListItem to a TwoRowsItemRecyclerView held in a NestedScrollableHost that is the
 * root. setItem stores the item in mItem, sets bit 0x1 and requests a rebind, and invalidateAll
 * sets 0x2. When either bit is set, executeBindings passes the item's list to the recycler view.
 * Array slots: 0 is the host root and 1 is the recycler; neither is found by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.listitem.TwoRowsListItem;
import jp.ralvebex.android.dailystyling.ui.common.NestedScrollableHost;
import jp.ralvebex.android.dailystyling.ui.common.TwoRowsItemRecyclerView;

public class TwoRowsBinding extends ItemListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * A nonzero value means a bind is pending; the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    public TwoRowsBinding(DataBindingComponent bindingComponent, View root) {
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }
    private TwoRowsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NestedScrollableHost) bindings[0]
            , (TwoRowsItemRecyclerView) bindings[1]
            );

        this.nestedHost.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot of the flags and clears them under the lock, so a setItem call
            // during this pass triggers another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        List itemList = null;
        TwoRowsListItem item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, setItems below still runs and receives null.
            if (item != null) {
                itemList = item.getItems();
            }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            this.itemList.setItems(itemList);
        }

    }

    /**
     * @return is any bound data invalidated?
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask, so a full invalidation pushes the list even
            // before any item is set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setItem(TwoRowsListItem Item) {
        // The recycler is updated only when the scheduled executeBindings runs.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The item can't be set by id; callers must use setItem.
        return false;
    }
}
