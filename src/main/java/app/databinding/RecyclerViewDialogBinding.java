/*
 * Gives typed access to a dialog layout's recycler view, close button and divider, each found by
 * id under a constraint layout root. Nothing is bound from data: invalidateAll marks one pending
 * flag and executeBindings clears it. The views are reached through the parent's fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RecyclerViewDialogBinding extends ViewHeightDialogHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray idsSparse;
    private long dirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        idsSparse = new SparseIntArray();
        // Slot numbers decide the casts in the constructor: 1 becomes the RecyclerView, 2 the
        // Button and 3 the plain View.
        idsSparse.put(jp.ralvebex.android.dailystyling.R.id.recycler_view, 1);
        idsSparse.put(jp.ralvebex.android.dailystyling.R.id.close_button, 2);
        idsSparse.put(jp.ralvebex.android.dailystyling.R.id.divider, 3);
    }

    public RecyclerViewDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at index 0 plus the three id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, idsSparse));
    }

    private RecyclerViewDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (android.widget.Button) bindings[2]
                , (android.view.View) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Recording this binding on the root view lets the binding be looked up again from that
        // view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing only drops the pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used; it stays set until the next executeBindings, so
            // hasPendingBindings reports true until then.
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }
}
