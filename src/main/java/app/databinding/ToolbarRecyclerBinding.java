/*
 * Binds a screen made of a CoordinatorLayout root holding a toolbar and a RecyclerView, and hands
 * both views to RecyclerToolbarBinding. The binding declares no variables and observes no fields.
 * Its dirty flag only records whether the first bind pass is still pending: invalidateAll sets the
 * bit and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.ralvebex.android.dailystyling.R;

public class ToolbarRecyclerBinding extends RecyclerToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both child views are located by id: the toolbar in slot 1 and the recycler in slot 2.
        // The root takes slot 0.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public ToolbarRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a three-slot array: root, toolbar and recycler.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The recycler from slot 2 comes before the toolbar from slot 1, to match the superclass
        // constructor order.
        super(bindingComponent, view, 0
            , (RecyclerView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared once the root is mapped, then setRootTag ties this binding to
        // the view and invalidateAll schedules the first pass.
        this.coordinatorLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x1 bit keeps hasPendingBindings true until executeBindings runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, a pass only zeroes the flags under the instance lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every id, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
