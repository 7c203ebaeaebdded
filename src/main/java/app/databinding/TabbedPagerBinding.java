/*
 * Binds a tabbed pager screen: a CoordinatorLayout root holding a toolbar, a TabLayout, a
 * ViewPager2 and a back ImageButton. The views are passed to TabPagerBinding. The binding has no
 * variables and no observed fields. Its dirty flag only records whether the first bind pass has
 * run: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.ralvebex.android.dailystyling.R;

public class TabbedPagerBinding extends TabPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four child views are found by id, in slots 1–4. Slot 0 is the root, which is found
        // by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.back, 4);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public TabbedPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a five-slot array, one slot per view listed above plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private TabbedPagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts reorder the slots to match the superclass constructor: back from slot 4, tabs
        // from 2, toolbar from 1 and pager from 3.
        super(bindingComponent, view, 0
            , (ImageButton) bindings[4]
            , (TabLayout) bindings[2]
            , (Toolbar) bindings[1]
            , (ViewPager2) bindings[3]
            );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then associates this binding
        // with the view.
        this.coordinatorLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the 0x1 bit, so hasPendingBindings returns true until the next
                // executeBindings runs.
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

    /**
     * localFieldCount is 0, so nothing is observed and every change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a pass only zeroes the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every id, because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
