/*
 * Binds an order summary row from a PurchaseHistoryOrderInfoListItem: the background from its
 * ColorProvider, the order date formatted with a pattern from string resources, the order number
 * and the store name. Three value text views and the FrameLayout root are found by binding tag,
 * while three label text views and a barrier are found by id and passed to the base class
 * unchanged. Dirty bits set by setViewModel and invalidateAll are taken once in executeBindings,
 * which reads all four values before writing any of them.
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

import adapters.TextBindingAdapter;
import app.binding.VisibilityBindingAdapters;
import app.listitem.ColorProvider;
import app.listitem.PurchaseHistoryOrderInfoListItem;
import jp.ralvebex.android.dailystyling.R;

public class OrderSummaryBinding extends ItemCountBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 4 to 7 hold the id-only labels and barrier; slot 0 is the root and slots 1 to 3
        // the value texts, eight slots in all.
        sViewsWithIds.put(R.id.order_date_label, 4);
        sViewsWithIds.put(R.id.order_number_label, 5);
        sViewsWithIds.put(R.id.store_name_label, 6);
        sViewsWithIds.put(R.id.barrier, 7);
    }
    private final FrameLayout rootLayout;

    public OrderSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondText.setTag(null);
        this.fourthText.setTag(null);
        this.sixthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything and replaces the all-ones start value.
            mDirtyFlags = 0x2L;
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
    public void setViewModel(PurchaseHistoryOrderInfoListItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed and is ORed in so a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change made during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseHistoryOrderInfoListItem viewModel = this.mViewModel;
        ColorProvider viewModelColorProvider = null;
        String viewModelStoreName = null;
        Date viewModelOrderDate = null;
        String viewModelOrderNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all four values stay null, yet the views are still written
                // with those nulls.
                if (viewModel != null) {
                    // read viewModel.colorProvider
                    viewModelColorProvider = viewModel.getColorProvider();
                    // read viewModel.storeName
                    viewModelStoreName = viewModel.getStoreName();
                    // read viewModel.orderDate
                    viewModelOrderDate = viewModel.getOrderDate();
                    // read viewModel.orderNumber
                    viewModelOrderNumber = viewModel.getOrderNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            VisibilityBindingAdapters.setBackground(this.rootLayout, viewModelColorProvider);
            // The date pattern is looked up from com_format_date through the text view's resources
            // on every pass and handed to setDate with the order date.
            VisibilityBindingAdapters.setDate(this.secondText, viewModelOrderDate, secondText.getResources().getString(R.string.com_format_date));
            TextBindingAdapter.setText(this.fourthText, viewModelOrderNumber);
            TextBindingAdapter.setText(this.sixthText, viewModelStoreName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so the model can be set only through setViewModel.
        return false;
    }
}
