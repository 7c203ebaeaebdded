/*
 * Concrete binding for a ConstraintLayout root holding one text view, which is passed to
 * TextBinding. It declares no variables and observes nothing. invalidateAll sets a single dirty
 * bit and executeBindings only clears it, so this class never binds any value to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.ralvebex.android.dailystyling.R;

public class MessageBinding5 extends TextBinding {
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    private long pendingFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The text view is located by its id and stored at binding index 1; index 0 is the root.
        sViewsWithIds.put(R.id.message, 1);
    }

    public MessageBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MessageBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked, which is consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags =  0x1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object signalId, int flag) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false.
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
