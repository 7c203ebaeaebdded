/*
 * Binds a PurchaseHistoryTotalPriceListItem onto a total-amount row: the price text goes into
 * valueText, and the color provider decides the root FrameLayout's background. setViewModel sets
 * dirty bit 0x1 and invalidateAll sets 0x2. executeBindings reads both values under the 0x3 mask
 * and applies them together. A null model passes null to both adapters.
 */
package app.databinding;

import android.view.View;

import adapters.TextBindingAdapter;
import app.binding.BindingAdapters;
import app.listitem.ColorProvider;
import app.listitem.PurchaseHistoryTotalPriceListItem;
import jp.ralvebex.android.dailystyling.R;

public class TotalAmountBinding extends LabelPairBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the label is found by id, at slot 2; the root at 0 and the value text at 1 come
        // from binding tags.
        sViewsWithIds.put(R.id.total_amount_label, 2);
    }

    private long mDirtyFlags = -1;
    // views
    private final android.widget.FrameLayout frameRoot;

    public TotalAmountBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TotalAmountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The label (slot 2) comes first and the value text (slot 1) second, following
        // LabelPairBinding's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        // Only the tagged views, the root and the value text, have their tags cleared; the
        // id-mapped label has no binding tag.
        this.frameRoot.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return  false;
    }

    @Override
    public void setViewModel(PurchaseHistoryTotalPriceListItem ViewModel) {
        // Stored before the flag is set, so the pass that the flag schedules reads this new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a setViewModel call made during
            // binding from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseHistoryTotalPriceListItem ViewModel = mViewModel;
        java.lang.String ViewModelPrice = null;
        ColorProvider ViewModelColorProvider = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.price
                    ViewModelPrice = ViewModel.getPrice();
                    // read ViewModel.colorProvider
                    ViewModelColorProvider = ViewModel.getColorProvider();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The background goes on the root frame, not on a child, and is updated on every pass,
            // even when the provider is null.
            BindingAdapters.setAmountLabelBackground(this.frameRoot, ViewModelColorProvider);
            TextBindingAdapter.setText(this.valueText, ViewModelPrice);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2 alone; that one bit satisfies the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
