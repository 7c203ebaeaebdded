/*
 * Base binding for a MyHistoryCouponListItem row: price, tax, total, discount, unit and note
 * texts, two divider views, a barrier and a use button. A subclass passes the views in constructor
 * order and implements setViewModel, storing the item in mViewModel for getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.listitem.MyHistoryCouponListItem;

public abstract class ItemPriceBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setViewModel assigns it.
     */
    protected MyHistoryCouponListItem mViewModel;
    public final Barrier barrier;
    public final Button buttonUse;
    public final TextView discountText;
    public final TextView priceView;
    public final View horizontalDivider;
    public final View horizontalDividerInner;
    public final TextView noteText;
    public final TextView priceTaxView;
    public final TextView priceTextTotalText;
    public final TextView priceText;
    public final TextView unitText;

    /**
     * Several parameters share the TextView type, so passing two of them swapped compiles but
     * binds the wrong views. The order is barrier, button, discount, price, two dividers, note,
     * tax, total, priceText, unit.
     */
    protected ItemPriceBinding(final Object _bindingComponent, final View _root,
                               final int _localFieldCount, final Barrier barrier, final Button buttonUse,
                               final TextView discountText, final TextView priceView,
                               final View horizontalDivider, final View horizontalDividerInner,
                               final TextView noteText,
                               final TextView priceTaxView, final TextView priceTextTotalText,
                               final TextView priceText, TextView unitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.buttonUse = buttonUse;
        this.discountText = discountText;
        this.priceView = priceView;
        this.horizontalDivider = horizontalDivider;
        this.horizontalDividerInner = horizontalDividerInner;
        this.noteText = noteText;
        this.priceTaxView = priceTaxView;
        this.priceTextTotalText = priceTextTotalText;
        this.priceText = priceText;
        this.unitText = unitText;
    }

    public abstract void setViewModel(MyHistoryCouponListItem viewModel);

    public MyHistoryCouponListItem getViewModel() {
        return mViewModel;
    }
}
