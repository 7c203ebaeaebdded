/*
 * Shows a purchase's receipt details. It applies the item's colour attachment to the root, writes
 * the purchase date into originalPriceText using a date format from resources, puts the receipt
 * number into labelText and the store name into taxText. subLabelText and taxText are shown only
 * when a store name exists. setViewModel stores the item, marks dirty bit 0x1 and requests a
 * rebind. executeBindings takes a snapshot of the flags, reads all four values in one null-checked
 * block and then pushes them to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Date;

import jp.ralvebex.android.dailystyling.R;
import app.listitem.ColorProvider;
import app.listitem.PurchaseHistoryPurchaseInfoListItem;
import adapters.TextBindingAdapter;
import app.binding.VisibilityBindingAdapters;

public class PurchaseHistoryBinding3 extends PriceInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray views = new SparseIntArray();
        // The label views and the barrier have no binding expressions, so they are found by id in
        // slots 5–7; slots 1–4 hold the bound text views.
        views.put(R.id.purchase_date_label, 5);
        views.put(R.id.receipt_number_label, 6);
        views.put(R.id.barrier, 7);

        sIncludes = includes;
        sViewsWithIds = views;
    }

    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PurchaseHistoryBinding3(DataBindingComponent bindingComponent,
            View root) {
        // Eight slots: the root at 0, the four bound text views at 1–4 and the id-found views at
        // 5–7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PurchaseHistoryBinding3(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots are passed in the order 7, 5, 1, 6, 2, 4, 3, following the superclass parameters
        // rather than slot numbers.
        super(bindingComponent, root, 0
                , (Barrier) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the four bound text views have their binding tags cleared; the
        // id-found views in slots 5–7 are not touched.
        this.originalPriceText.setTag(null);
        this.labelText.setTag(null);
        this.subLabelText.setTag(null);
        this.taxText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(PurchaseHistoryPurchaseInfoListItem Receipt) {
        this.viewModel = Receipt;
        synchronized(this) {
            // ORed so that a pending full-invalidation bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setViewModel during binding is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseHistoryPurchaseInfoListItem viewModel = this.viewModel;
        java.lang.String viewModelGetReceiptNumber = null;
        java.lang.String viewModelGetStoreName = null;
        Date viewModelGetPurchaseDate = null;
        boolean viewModelGetStoreNameNull = false;
        ColorProvider attachment = null;

        // With a null view model every value stays null, so the store-name flag is false and both
        // store views get false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.attachment
                attachment = viewModel.getAttachment();
                // read viewModel.receiptNumber
                viewModelGetReceiptNumber = viewModel.getReceiptNumber();
                // read viewModel.purchaseDate
                viewModelGetPurchaseDate = viewModel.getPurchaseDate();
                // read viewModel.storeName
                viewModelGetStoreName = viewModel.getStoreName();
            }

            // read viewModel.storeName != null
            viewModelGetStoreNameNull = (viewModelGetStoreName) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            VisibilityBindingAdapters.applyColor(this.rootLayout, attachment);
            // The format pattern is fetched from resources on every pass, so it follows the
            // current configuration. A null date is passed through to setDate.
            VisibilityBindingAdapters.setDate(this.originalPriceText, viewModelGetPurchaseDate, this.originalPriceText.getResources().getString(R.string.com_format_date));
            TextBindingAdapter.setText(this.labelText, viewModelGetReceiptNumber);
            // subLabelText and taxText share the store-name flag, so the label and its value
            // appear or disappear together.
            VisibilityBindingAdapters.setVisible(this.subLabelText, viewModelGetStoreNameNull);
            TextBindingAdapter.setText(this.taxText, viewModelGetStoreName);
            VisibilityBindingAdapters.setVisible(this.taxText, viewModelGetStoreNameNull);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits; 0x2 alone passes each 0x3 check.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
