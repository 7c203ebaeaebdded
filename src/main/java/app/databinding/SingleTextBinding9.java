/*
 * Binds a layout that has more than one root view, passed as an array: the TextView fills binding
 * slot 0 and the LinearLayout slot 1. There are no data expressions, so executeBindings only
 * clears the pending flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding9 extends ViewCompareItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts viewHolderIdMap = null;
    @Nullable
    private static final SparseIntArray idMap = null;
    private long dirtyFlags = -1;
    @NonNull
    private final TextView textView;

    public SingleTextBinding9(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings scans every root in the array and fills 2 slots.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, viewHolderIdMap, idMap));
    }

    private SingleTextBinding9(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the single root handed to the base class, while setRootTag(roots) below
        // tags every root with this binding.
        super(bindingComponent, roots[0], 0
            , (LinearLayout) bindings[1]
            );
        // layout is assigned by the super call, so its tag can only be cleared after it.
        this.layout.setTag(null);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(roots);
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No observable field is registered, so this switch has no case and every change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Returns false for every id, since this binding holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
