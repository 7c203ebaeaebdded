/*
 * Holds a RoundSelector inside a root constraint layout with no bound variables, so binding only
 * tracks whether a refresh is pending. invalidateAll sets the single dirty bit and requests a
 * rebind; executeBindings just clears it, and hasPendingBindings reports true in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

public class GenreSelectorBinding2 extends RoundSelectorBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The selector has no binding tag, so it is found by id into slot 1; slot 0 is the root
        // layout.
        sViewsWithIds.put(R.id.genreSelector, 1);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GenreSelectorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GenreSelectorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.ralvebex.android.dailystyling.ui.common.RoundSelector) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // There are no values to write; clearing the flags is all that is needed for
        // hasPendingBindings to return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // The field starts as all ones, but the constructor's call here narrows it to 0x1
            // before any bind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this binding has no variables.
        return false;
    }
}
