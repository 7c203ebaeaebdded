/*
 * Binds a card row layout with a title, a description and a border view under the title. It has no
 * variables and no observed fields. It maps the views, passes them to CardRowBinding and marks
 * itself dirty once, and executeBindings only clears that mark. Any content these views show has
 * to be set elsewhere.
 */
package app.databinding;

import android.view.View;

import jp.ralvebex.android.dailystyling.R;

public class TitleDescriptionBinding extends CardRowBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title, description and border views are found by id at slots 1 to 3; slot 0 is the
        // tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.description, 2);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.title_under_border, 3);
    }

    private long mDirtyFlags = -1;

    public TitleDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // mapBindings fills a four-slot array, so each index below refers to a slot set up in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The description (slot 2) is passed before the title (slot 1) to match the superclass's
        // parameter order, so swapping them would cross the two fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Only the root carries a binding tag; the id-mapped views are left as they are.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return  false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so this only resets the flag set by invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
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
            // Bit 0x1 is the only flag, so hasPendingBindings stays true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
