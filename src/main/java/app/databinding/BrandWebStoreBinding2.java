/*
 * Binds a layout whose root is a CoordinatorLayout holding a BrandWebStoreRecyclerView and a
 * toolbar, and tracks what needs rebinding with a long of dirty bits. The constructor maps the
 * root into three view slots, hands the list and toolbar to the superclass and calls
 * invalidateAll, which queues the first rebind. onFieldChange sets bit 1 when the LiveData
 * observed in slot 0 changes. executeBindings takes and clears the bits under the lock; any of
 * bits 1, 2 or 4 makes it drop the slot-0 registration and clear the list's data.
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
import androidx.lifecycle.LiveData;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.brandwebstore.BrandWebStoreRecyclerView;

public class BrandWebStoreBinding2 extends BrandWebStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Only the toolbar is located by id, at binding slot 2; slot 0 is the root and slot 1 the
     * recycler view.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tool_bar, 2);
    }

    /**
     * -1 sets every bit, but the constructor's invalidateAll overwrites it with 4 before any pass
     * runs.
     */
    private long dirtyFlags = -1L;
    private final CoordinatorLayout coordinatorLayout;

    public BrandWebStoreBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private BrandWebStoreBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (BrandWebStoreRecyclerView) bindings[1], (Toolbar) bindings[2]);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the tags mapBindings used to locate the root and the list.
        this.coordinatorLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Field id 0 is a change of the LiveData's own value; any other id returns false, so no rebind
     * is requested.
     */
    private boolean onChangeData(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 7 covers bits 1, 2 and 4; after invalidateAll the flags are 4, 4 & 7 = 4, so the
        // first pass takes both branches.
        long pullToRefreshValue = dirtyFlags & 7L;
        if (pullToRefreshValue != 0L) {
            // Registering null in slot 0 stops observing whatever LiveData was there, so its later
            // changes no longer set bit 1.
            updateLiveDataRegistration(0, null);
        }
        if (pullToRefreshValue != 0L) {
            this.recyclerView.setDpos(null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier pending bits are replaced by 4, which mask 7 in
            // executeBindings still counts as dirty.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; false tells the caller nothing was set.
        return false;
    }
}
