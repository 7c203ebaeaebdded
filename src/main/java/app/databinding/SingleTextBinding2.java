/*
 * Binds a layout whose only view is a label TextView and that has no variables or observed fields.
 * The only dirty bit is 0x1, which is set by invalidateAll. executeBindings just clears it, so
 * hasPendingBindings reports true only between an invalidation and the next pass.
 */
package app.databinding;

import android.view.View;

public class SingleTextBinding2 extends LabelTextBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;

    public SingleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // The single binding slot is the root TextView, which the superclass receives as
        // labelText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SingleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag that mapBindings used to locate the view.
        this.labelText.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a first pass, which only resets the flag because there is
        // nothing to bind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return  false;
    }

    @Override
    protected void executeBindings() {
        // No view is written here. Clearing the flags is what lets hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }
}
