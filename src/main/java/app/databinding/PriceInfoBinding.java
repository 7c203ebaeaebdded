/*
 * Holds a purchase-info row from a purchase history list (price, original price, discount, label,
 * sub-label and tax texts plus a ConstraintLayout Barrier) with its list item as view model; a
 * subclass implements setViewModel, and getViewModel returns the field as stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.listitem.PurchaseHistoryPurchaseInfoListItem;

public abstract class PriceInfoBinding extends ViewDataBinding {

    /**
     * A Barrier is never drawn; it places itself at the outer edge of the views it references, so
     * other views can be constrained to whichever of those is largest.
     */
    public final Barrier priceBarrier;

    public final TextView priceText;

    public final TextView originalPriceText;

    public final TextView discountText;

    public final TextView labelText;

    public final TextView subLabelText;

    public final TextView taxText;

    protected PurchaseHistoryPurchaseInfoListItem viewModel;

    /**
     * Six of the seven view arguments are TextView, so only their position decides which text
     * field each one fills.
     */
    protected PriceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier priceBarrier, TextView priceText, TextView originalPriceText,
            TextView discountText, TextView labelText, TextView subLabelText, TextView taxText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceBarrier = priceBarrier;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.labelText = labelText;
        this.subLabelText = subLabelText;
        this.taxText = taxText;
    }

    public abstract void setViewModel(PurchaseHistoryPurchaseInfoListItem viewModel);

    public PurchaseHistoryPurchaseInfoListItem getViewModel() {
        return viewModel;
    }
}
