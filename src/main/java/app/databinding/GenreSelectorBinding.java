/*
 * Binds a ConstraintLayout that wraps one RoundSelector and hands that selector to
 * RoundSelectorBinding2, with no bound variables. mapBindings fills a two-slot array: slot 0 is
 * the root and slot 1 is the selector, found by its id. The constructor clears the root's tag,
 * records the binding on the root and schedules a bind. That bind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.RoundSelector;

public class GenreSelectorBinding extends RoundSelectorBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is cast to RoundSelector below, so a view of any other type carrying this id
        // throws ClassCastException when the binding is built.
        sViewsWithIds.put(R.id.genreSelector, 1);
    }
    private final ConstraintLayout rootLayout;

    /**
     * A nonzero value marks a pending bind; invalidateAll in the constructor sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public GenreSelectorBinding(DataBindingComponent bindingComponent, View root) {
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }
    private GenreSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundSelector) bindings[1]
            );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // There are no variables, so every id is rejected with false.
        return false;
    }
}
