/*
 * Binding with no variables: it passes the divider line to ViewOnlyBinding, clears the layout's
 * tags on the frame and the line, then tags the root with itself. dirtyFlags starts at -1,
 * invalidateAll sets it to 1 and executeBindings resets it to 0, which is all hasPendingBindings
 * reports.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_holder_divider: the divider line (slot 1) inside its frame (the root, slot 0), with no variables.
 */
public class DividerViewBinding extends ViewOnlyBinding {
    private long dirtyFlags = -1L;

    public DividerViewBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Two slots (frame and line) and no id table.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private DividerViewBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The parent stores the line as its view field, which is then read back on the next line.
        super(component, root, 0, (View) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Tags are cleared on both views before setRootTag runs, so the root's binding tag is set
        // last.
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
