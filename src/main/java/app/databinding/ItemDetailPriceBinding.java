/*
 * Fills three price labels from a DiscountedPrice. setViewModel stores the model, sets a dirty bit
 * and asks for a rebind. executeBindings later formats the original price, the discounted price
 * and the discount rate into string resources and writes them through TextBindingAdapter. The long
 * mDirtyFlags, read and written while synchronized on this, records what changed between a rebind
 * request and the pass that clears it. The root arrives as an array of views, and only root[0] is
 * passed on as the main root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import jp.ralvebex.android.dailystyling.ui.itemdetail.PriceState.DiscountedPrice;

public class ItemDetailPriceBinding extends AbstractPriceDiscountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the tax label is looked up by id, and it lands in slot 4 of the bindings array; the
        // remaining slots are filled by mapBindings from the other views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.text_include_tax_discounted, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout priceLayout;

    public ItemDetailPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings fills a five-slot array. Slots 3, 2, 4 and 0 go to the superclass in its
        // parameter order, and slot 1 is the LinearLayout kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDetailPriceBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[0]
            );
        this.priceLayout = (android.widget.LinearLayout) bindings[1];
        // The tags cleared here belong to views this binding has already mapped into fields.
        this.priceLayout.setTag(null);
        this.discountText.setTag(null);
        this.pointText.setTag(null);
        this.normalPriceText.setTag(null);
        setRootTag(root);
        // Calling invalidateAll from the constructor schedules the first full bind, so the labels
        // are written even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit that stands for everything, and it replaces any earlier bits. Because
            // executeBindings tests against 0x3, this forces all three labels to be written again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind has been requested but executeBindings has not yet
            // cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DiscountedPrice ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the bindable property with this id has changed.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset under the lock. A setViewModel call that races with this
        // pass sets bits that survive for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long viewModelOriginalPrice = 0;
        java.lang.String viewModelNormalPricePointuiLabelScore = null;
        java.lang.String viewModelDiscountDiscountPointuiLabelDiscount = null;
        long viewModelDiscountedPrice = 0;
        java.lang.String viewModelPointPointuiLabelScore = null;
        long viewModelDiscountRate = 0;
        jp.ralvebex.android.dailystyling.ui.itemdetail.PriceState.DiscountedPrice viewModel = this.viewModel;

        // 0x3 is the viewModel bit (0x1) together with the full-rebind bit (0x2); either one is
        // enough to recompute the labels.
        if ((dirtyFlags & 0x3L) != 0) {



                // When there is no model, all three values stay 0, so each label shows its format
                // string filled with 0.
                if (viewModel != null) {
                    // read viewModel.originalPrice
                    viewModelOriginalPrice = viewModel.getOriginalPrice();
                    // read viewModel.discountedPrice
                    viewModelDiscountedPrice = viewModel.getDiscountedPrice();
                    // read viewModel.discountRate
                    viewModelDiscountRate = viewModel.getDiscountRate();
                }


                // Each long is passed as a format argument of its string resource, and the
                // Resources object is taken from the view that will show the text.
                viewModelNormalPricePointuiLabelScore = ((normalPriceText.getResources()).getString(jp.ralvebex.android.dailystyling.R.string.com_label_normal_price, viewModelOriginalPrice));
                viewModelPointPointuiLabelScore = ((pointText.getResources()).getString(jp.ralvebex.android.dailystyling.R.string.com_label_score, viewModelDiscountedPrice));
                viewModelDiscountDiscountPointuiLabelDiscount = ((discountText.getResources()).getString(jp.ralvebex.android.dailystyling.R.string.com_label_discount, viewModelDiscountRate));
        }
        // This uses the same mask as above, so the strings written here are exactly the ones just
        // formatted.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.discountText, viewModelDiscountDiscountPointuiLabelDiscount);
            TextBindingAdapter.setText(this.pointText, viewModelPointPointuiLabelScore);
            TextBindingAdapter.setText(this.normalPriceText, viewModelNormalPricePointuiLabelScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted through the generic id path; the model can only be supplied
        // through setViewModel.
        return false;
    }
}
