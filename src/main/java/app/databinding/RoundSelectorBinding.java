/*
 * Binds a layout with a RoundSelector, its surrounding area and a ViewPager2 under a coordinator
 * root, with no variables or expressions. The dirty flags track only the single invalidate bit,
 * and executeBindings just clears it, so the binding's job is to find the views and expose them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.RoundSelector;

public class RoundSelectorBinding extends RoundSelectorPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The three views have ids but no expressions, so they fill slots 1 to 3.
        sViewsWithIds.put(R.id.selector_area, 1);
        sViewsWithIds.put(R.id.selector, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    private final CoordinatorLayout coordinator;

    public RoundSelectorBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the coordinator root, 1 the selector area, 2 the selector and 3 the
        // view pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RoundSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundSelector) bindings[2]
            , (FrameLayout) bindings[1]
            , (ViewPager2) bindings[3]
            );
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one bit means there is pending work until the first executeBindings pass.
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
        synchronized(this) {
            // There are no expressions to apply. Clearing the bit makes hasPendingBindings return
            // false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every variable id gets false.
        return false;
    }
}
