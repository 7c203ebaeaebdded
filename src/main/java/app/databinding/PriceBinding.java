/*
 * Holds the price-related text views and a ConstraintLayout Barrier of a history info row,
 * together with the item model that a subclass stores through setItemModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.listitem.MyHistoryTopInfoListItem;

public abstract class PriceBinding extends ViewDataBinding {
    protected MyHistoryTopInfoListItem itemModel;
        /**
         * A Barrier positions itself against the views it references and draws nothing.
         */
        public final Barrier barrier;
    public final TextView    discountView;
    public final TextView originalPriceView;
    public final TextView priceView;
    public final TextView taxView;

    /**
     * Four TextViews follow the barrier in positional order: discount, original price, price, tax.
     * Mixing them up still compiles.
     */
    protected PriceBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier, TextView discountView, TextView originalPriceView, TextView priceView, TextView taxView) {
        // initialize components
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.discountView = discountView;
        this.originalPriceView = originalPriceView;
        this.priceView = priceView;
        this.taxView = taxView;
    }
    public abstract void setItemModel(MyHistoryTopInfoListItem itemModel);

    public MyHistoryTopInfoListItem getItemModel() {
        return itemModel;
    }
}
