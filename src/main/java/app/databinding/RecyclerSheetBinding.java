/*
 * Holds a sheet layout with a caption, a close button, a divider and a recycler view, each found
 * by id and handed to the base class. There are no variables, so binding work is limited to
 * tracking one dirty bit. invalidateAll sets that bit and schedules a pass, executeBindings only
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.ralvebex.android.dailystyling.R;

public class RecyclerSheetBinding extends ListLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id-located view gets a fixed slot from 1 to 4, with slot 0 for the root
        // ConstraintLayout; the array therefore has 5 slots.
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.caption, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    private final ConstraintLayout mboundView0;

    public RecyclerSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        5,
                        sIncludes,
                        sViewsWithIds));
    }
    private RecyclerSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (TextView)bindings[2],
                (Button)bindings[3],
                (View)bindings[4],
                (RecyclerView)bindings[1]);
        // The root is kept privately, and its tag is cleared before setRootTag stores this binding
        // on it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; clearing the flags is what lets hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since this binding holds no variables.
        return false;
    }
}
