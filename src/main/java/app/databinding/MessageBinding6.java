/*
 * Wraps a layout whose root is a MessageView and extends EmptyBinding, with no views passed up and
 * no variables. mapBindings fills a one-slot array whose slot 0 is the root. The constructor
 * clears the root's tag, records the binding and schedules a bind. That bind only resets the dirty
 * flag, so the MessageView receives nothing from this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.MessageView;

public class MessageBinding6 extends EmptyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No view is found by id; the root is the only view tracked.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final MessageView messageView;

    private long mDirtyFlags = -1L;

    public MessageBinding6(DataBindingComponent bindingComponent, View root) {
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }
    private MessageBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );

        // The root must be a MessageView, or this cast throws ClassCastException.
        this.messageView = (MessageView) bindings[0];
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        return;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused with false.
        return false;
    }
}
