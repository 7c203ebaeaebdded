/*
 * Binds a delivery-info summary item to a layout that shows a formatted delivery-area label.
 * setSummaryItem stores the item, sets bit 0x1 in mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings later copies and clears those bits under the
 * object's lock. If either bit was set, it reads the area from the item's delivery info and writes
 * both the text and the visibility of deliveryAreaText. The constructor maps four view slots,
 * resets two view tags and finishes with a full invalidation, so the first pass always binds.
 */
package app.databinding;

import android.view.View;

import jp.ralvebex.android.dailystyling.R;

public class DeliveryDateBinding extends ItemSummaryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are looked up by id. Slots 0 and 1 do not appear here, and they are the
        // two views whose tags the constructor resets.
        sViewsWithIds.put(R.id.delivery_date_prefix, 2);
        sViewsWithIds.put(R.id.delivery_date, 3);
    }
    public DeliveryDateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeliveryDateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Resetting the tags after mapping leaves these views untagged once the binding holds
        // direct references to them.
        this.deliveryAreaText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Bit 0x2 matches the 0x3 mask in executeBindings, so the first pass runs even before
        // setSummaryItem is called, with a null item.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is plain assignment, not OR, so any earlier bits are dropped; 0x2 alone still
            // satisfies the 0x3 check, so no binding is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, and there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never schedules a rebind here.
        return false;
    }

    @Override
    public void setSummaryItem(app.listitem.ItemDetailDeliveryInfoListItem SummaryItem) {
        this.mSummaryItem = SummaryItem;
        synchronized(this) {
            // The bit is ORed in under the lock, so a concurrent executeBindings copy-and-clear
            // cannot wipe it unseen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs after this point sets a
        // fresh bit and requests its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summaryItemDeliveryInfoDeliveryArea = null;
        java.lang.String deliveryAreaTextResourcesGetStringItemDetailLabelDeliveryAreaSummaryItemDeliveryInfoDeliveryArea = null;
        app.listitem.ItemDetailDeliveryInfoListItem summaryItem = this.mSummaryItem;
        app.model.DeliveryInfoResponse summaryItemDeliveryInfo = null;
        boolean summaryItemDeliveryInfoDeliveryAreaJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (summaryItem != null) {
                    // read summaryItem.deliveryInfo
                    summaryItemDeliveryInfo = summaryItem.getDeliveryInfoResponse();
                }

                if (summaryItemDeliveryInfo != null) {
                    // read summaryItem.deliveryInfo.deliveryArea
                    summaryItemDeliveryInfoDeliveryArea = summaryItemDeliveryInfo.getDeliveryArea();
                }
                // The area can be null when the item or its delivery info is null. The format
                // still runs, and Java's formatter renders a null argument as the text null. The
                // visibility flag computed next is false in that case.
                deliveryAreaTextResourcesGetStringItemDetailLabelDeliveryAreaSummaryItemDeliveryInfoDeliveryArea = deliveryAreaText.getResources().getString(R.string.item_detail_label_delivery_area, summaryItemDeliveryInfoDeliveryArea);
            // read summaryItem.deliveryInfo.deliveryArea != null
            summaryItemDeliveryInfoDeliveryAreaJavaLangObjectNull = (summaryItemDeliveryInfoDeliveryArea) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryAreaText, deliveryAreaTextResourcesGetStringItemDetailLabelDeliveryAreaSummaryItemDeliveryInfoDeliveryArea);
            // Visibility depends only on whether the area is non-null, so an item with delivery
            // info but no area still passes false here.
            app.binding.VisibilityBindingAdapters.setVisible(this.deliveryAreaText, summaryItemDeliveryInfoDeliveryAreaJavaLangObjectNull);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted through this generic path, so the item has to be set with
        // setSummaryItem.
        return false;
    }
}
