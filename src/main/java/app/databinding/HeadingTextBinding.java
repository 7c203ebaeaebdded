/*
 * Binds a layout whose root is a FrameLayout holding one heading TextView, and passes that text
 * view up to AbstractSingleTextBinding. It declares no variables of its own, so its rebind pass
 * only clears the pending flag, and setVariable accepts no id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

public class HeadingTextBinding extends AbstractSingleTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        // Maps the heading_text id to slot 1 of the bindings array, while slot 0 is the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.heading_text, 1);
    }

    private final FrameLayout rootFrame;
    private long dirtyFlags;

    public HeadingTextBinding(
        final DataBindingComponent bindingComponent,
        final View root
    ) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                2,
                includes,
                viewIds
            )
        );
    }

    private HeadingTextBinding(
        final DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings
    ) {
        // The -1 written next is replaced at once by invalidateAll, which leaves the single flag
        // bit set and asks for a rebind.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
        final int localFieldId,
        final Object object,
        final int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is read or written to views here; clearing the flags under the lock is what
        // makes hasPendingBindings report false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
