/*
 * Binds a FrameLayout row with a label text, a value text and a constraint Barrier to a
 * PurchaseHistoryDeliveryHomeReceiveInfoListItem. Only the item's attachment is used, to set the
 * row background. setViewModel stores the item, marks bit 0x1 and asks for a rebind, while
 * invalidateAll marks bit 0x2. executeBindings swaps the flags out under the lock and calls
 * BindingAdapters.setBackground whenever either bit was set. The label and value texts are mapped
 * by id, but nothing is bound to them here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.listitem.BaseListItem;
import app.listitem.ColorProvider;
import app.listitem.PurchaseHistoryDeliveryHomeReceiveInfoListItem;

import jp.ralvebex.android.dailystyling.R;

public class PickupPlaceBinding extends BarrierTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The four-slot map puts the root at 0, the label at 1, the value at 2 and the barrier at
        // 3; the private constructor's casts depend on these numbers.
        sViewsWithIds.put(R.id.pickup_place_label, 1);
        sViewsWithIds.put(R.id.pickup_place_value, 2);
        sViewsWithIds.put(R.id.barrier, 3);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public PickupPlaceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PickupPlaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll makes the first executeBindings apply the background even
        // before any item is set.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setViewModel(@Nullable PurchaseHistoryDeliveryHomeReceiveInfoListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The stored item is read through the BaseListItem type, which is where getAttachment is
        // called.
        BaseListItem ViewModel = this.mViewModel;
        ColorProvider viewModelAttachment = null;

        // For example, flags of 0x1 after setViewModel give 0x1 & 0x3 = 1, and 0x2 after
        // invalidateAll gives 2. Both are nonzero, so the background is recomputed in either case.
        if ((dirtyFlags & 0x3L) != 0) {
            if(ViewModel != null) {
                viewModelAttachment = ViewModel.getAttachment();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setBackground(this.rootLayout, viewModelAttachment);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Reports only this binding's own bits, since it contains no nested bindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Assigning 0x2 drops earlier bits but still passes the 0x3 mask, so the next pass rebinds
        // the background from whatever item is stored.
        requestRebind();
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
