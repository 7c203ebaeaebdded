/*
 * Binds a text string into a TextView inside a ConstraintLayout root. setText stores the string,
 * sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings turns the
 * string into a Spanned through TextKt.toSpanned and hands it to BindingAdapters.setText. There
 * are no observable fields, so only these two calls trigger work.
 */
package app.databinding;

import android.view.View;

import app.binding.BindingAdapters;

public class ConstraintTextBinding extends SimpleTextBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    private final android.widget.TextView titleView;

    public ConstraintTextBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // The two-slot array holds the root at 0 and the TextView at 1, both found by binding tag,
        // since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ConstraintTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets no view references; this class keeps its own two views in private
        // fields.
        super(bindingComponent, root, 0);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return  false;
    }

    @Override
    public void setText(String Text) {
        // text is a field inherited from SimpleTextBinding. executeBindings reads it back, so it
        // must be assigned before the rebind runs.
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that a property changed, then asks for a rebind.
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setText call during binding
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Text = text;

        // Either a text change (0x1) or a full invalidation (0x2) re-applies the text, a suggestion's
        // HTML (its matched part in bold). A null text is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.titleView, Text == null ? null : app.ext.TextKt.toSpanned(Text));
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
            // Assigns 0x2 rather than ORing it in; one bit is enough because the 0x3 mask covers
            // it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
