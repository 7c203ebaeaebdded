/*
 * Wraps a price-info layout made of labels, a caution text and two constraint barriers, none of
 * them bound to data. The class only captures these views for its parent type, and a binding pass
 * just resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPriceInfoBinding extends FeaturesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        // Seven views are located by id into slots 1 to 7; the constraint-layout root stays in
        // slot 0 and is passed on as featuresLayout.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(jp.ralvebex.android.dailystyling.R.id.textView2, 1);
        VIEW_IDS.put(jp.ralvebex.android.dailystyling.R.id.label_view_1, 2);
        VIEW_IDS.put(jp.ralvebex.android.dailystyling.R.id.label_view_2, 3);
        VIEW_IDS.put(jp.ralvebex.android.dailystyling.R.id.label_view_3, 4);
        VIEW_IDS.put(jp.ralvebex.android.dailystyling.R.id.caution_view, 5);
        VIEW_IDS.put(jp.ralvebex.android.dailystyling.R.id.barrier1, 6);
        VIEW_IDS.put(jp.ralvebex.android.dailystyling.R.id.barrier2, 7);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public ItemPriceInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    private ItemPriceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No LiveData is observed, so the observer count is 0 and onFieldChange has nothing to
        // route.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root is cleared here; the other views were matched by id rather than by tag.
        this.featuresLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    /**
     * 0x1 is the single flag; it only keeps hasPendingBindings true until executeBindings clears
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * There are no expressions to evaluate; clearing the flags is the whole pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
