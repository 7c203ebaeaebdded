/*
 * Binds a PurchaseHistoryStatusListItem to a FrameLayout with a title and a value TextView. The
 * frame gets the item's ColorProvider, the title gets the status name, and the value view is shown
 * only when a pickup method is present. setItem() and invalidateAll() set dirty bits under the
 * lock and request a rebind. executeBindings() applies all three values together when bit 0x1 or
 * 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.VisibilityBindingAdapters;
import app.listitem.ColorProvider;
import app.listitem.PurchaseHistoryStatusListItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FollowButtonBinding2 extends TitleValueBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private final FrameLayout mboundView0;
    private long dirtyFlags = -1L;

    public FollowButtonBinding2(DataBindingComponent bindingComponent, View root) {
        // There are three view slots: 0 is the FrameLayout, 1 the title view and 2 the value view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private FollowButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the item appear only after
        // setItem() or invalidateAll().
        return false;
    }

    @Override
    public void setItem(PurchaseHistoryStatusListItem item) {
        this.itemModel = item;
        synchronized (this) {
            // Bit 0x1 marks a new item and invalidateAll() uses 0x2. executeBindings() tests both
            // with the mask 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock lets a setter that runs during this pass
        // queue another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when the item is null: no color provider, null status text, and the
        // value view hidden because pickupMethod stays null.
        Integer itemModelPickupMethod = null;
        PurchaseHistoryStatusListItem itemModel = this.itemModel;
        String itemModelStatusName = null;
        boolean itemModelPickupMethodContainer = false;
        ColorProvider itemModelColorProvider = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (itemModel != null) {
                // read itemModel.colorProvider
                itemModelColorProvider = itemModel.getColorProvider();
                // read itemModel.pickupMethod
                itemModelPickupMethod = itemModel.getPickupMethod();
                // read itemModel.statusName
                itemModelStatusName = itemModel.getStatusName();
            }


            // read itemModel.pickupMethod != null
            itemModelPickupMethodContainer = itemModelPickupMethod != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            VisibilityBindingAdapters.setColorProvider(this.mboundView0, itemModelColorProvider);
            TextViewBindingAdapter.setText(this.titleView, itemModelStatusName);
            // Only visibility is bound here; this binding never sets the value view's text.
            VisibilityBindingAdapters.setVisible(this.valueView, itemModelPickupMethodContainer);
        }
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
