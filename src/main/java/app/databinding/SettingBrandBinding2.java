/*
 * Binds a brand settings layout made of a toolbar, a SettingBrandRecyclerView and an included
 * progress layout held as includedLayout. The include sits at slot 2 under the root
 * CoordinatorLayout, and the recycler is found by id at slot 3. executeBindings reads the
 * mLocalIndex and mDirty fields of this instance, writes them to the toolbar title and the
 * include's loading flag, and then runs the include's own pass. invalidateAll sets 0x8, which both
 * write masks include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

public class SettingBrandBinding2 extends SettingBrandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all. The root at index 0 contains one include, bound at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"view_content_loading_progress_bar"}, new int[] {2}, new int[] {jp.ralvebex.android.dailystyling.R.layout.view_content_loading_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    // Bit set of bindings that still have to be evaluated; -1 marks all of them.
    private long mDirtyFlags = -1L;

    public SettingBrandBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingBrandBinding2(final DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observed local field, the included binding, watched as field 0. The casts follow the
        // superclass parameter order.
        super(bindingComponent, root, 1
            , (ProgressOverlayBinding) bindings[2]
            , (jp.ralvebex.android.dailystyling.ui.setting.brand.SettingBrandRecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Makes the include a child binding, so it takes part in invalidateAll, hasPendingBindings
        // and executeBindings.
        setContainedBinding(includedLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its next pass reapplies its own bindings.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes this binding report pending as well.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentState((ProgressOverlayBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeContentState(ProgressOverlayBinding ContentState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1, which keeps hasPendingBindings true until the next pass clears the
                    // flags. 0x1 is in neither write mask below.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once, before any view is written, so the two writes use values from
        // the same moment.
        int mLocalIndex = this.mLocalIndex;
        boolean mDirty = this.mDirty;

        if ((dirtyFlags & 0xcL) != 0) {

            // 0xc covers bits 0x4 and 0x8, so an invalidate always pushes the current loading
            // flag.
            this.includedLayout.setLoading(mDirty);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // This is Toolbar's string-resource overload, so mLocalIndex must hold a valid string
            // resource id whenever 0x2 or 0x8 is set.
            this.toolbar.setTitle(mLocalIndex);
        }
        // Runs the include's pass after its loading flag has been set, so the flag takes effect in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }
}
