/*
 * Wraps a layout whose root is a single RecyclerView and binds no data to it. It keeps only the
 * dirty-flag bookkeeping that ViewDataBinding expects, so the binding reports pending work until
 * its first execution and none afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewBinding extends RecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views. The one slot, 0, is the RecyclerView, which
        // is also the root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means there is nothing to observe, so onFieldChange never matches.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, and hasPendingBindings turns false after this.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
