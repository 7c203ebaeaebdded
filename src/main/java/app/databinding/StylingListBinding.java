/*
 * Binds a StaffCardListItem's item list to a single StylingItemCardRecyclerView that is the root
 * view. setViewModel raises bit 0x1 and invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings takes and clears the bits under the lock and, when either is set, passes the
 * view model's items, or null when there is no view model, to setStylings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.listitem.StaffCardListItem;

public class StylingListBinding extends StylingListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public StylingListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: slot 0 is the root itself, the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private StylingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so only explicit setter calls
        // trigger rebinding.
        super(bindingComponent, root, 0
                , (jp.ralvebex.android.dailystyling.ui.common.StylingItemCardRecyclerView) bindings[0]
        );
        // Clears the binding tag on the root once it is mapped.
        this.itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls in the 0x3 mask, so the next pass pushes the item list again.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable StaffCardListItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 also falls in mask 0x3, so a new view model always resends its items to the
            // list.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared atomically, so a setter running during the pass
            // still schedules another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List viewModelItems = null;
        StaffCardListItem viewModel = this.viewModel;
        // When the view model is null, viewModelItems stays null and null is what setStylings
        // receives.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.getItems();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The raw List is passed without copying; later changes to it reach the list only
            // through another setViewModel or invalidateAll.
            this.itemList.setStylings(viewModelItems);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
