/*
 * Binds a list to a layout whose root view is itself a StylingSummaryHorizontalRecyclerView.
 * setItems stores the list and raises bit 0x1, invalidateAll raises 0x2, and executeBindings hands
 * the stored list to the recycler's setDpos when either bit is set. No observable fields are
 * registered, so only these two calls schedule work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public class StylingSummaryListBinding extends StylingSummaryBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public StylingSummaryListBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no id table: slot 0 is the root, which the constructor casts to the
        // recycler view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StylingSummaryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.ralvebex.android.dailystyling.ui.common.StylingSummaryHorizontalRecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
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

    /**
     * The list is stored and 0x1 is raised before requestRebind, so the pass it schedules reads
     * the new list; a null list is stored and passed on as is.
     */
    @Override
    public void setItems(List Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List items = mItems;
        // Mask 0x3 covers both bits. Right after construction the flags are 0x2, so the first pass
        // sends the current mItems even before setItems is called.
        if ((dirtyFlags & 0x3L) != 0) {

            this.recyclerView.setDpos(items);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
