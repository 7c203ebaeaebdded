/*
 * Base binding for a store stock layout: it holds final references to its text views, area
 * selector, divider, view group and stock list view, assigned once in the constructor, plus a
 * StoreStockViewModel variable. Subclasses implement setViewModel, and getViewModel reads back the
 * mViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.RoundSelector;
import jp.ralvebex.android.dailystyling.ui.storestock.StockList;
import jp.ralvebex.android.dailystyling.ui.storestock.StoreStockViewModel;

public abstract class StockListBinding extends ViewDataBinding {

    public final TextView countText;

    public final TextView priceText;

    public final TextView sizeText;

    public final TextView colorText;

    public final RoundSelector areaSelector;

    public final View divider;

    public final TextView stockText;

    public final TextView statusText;

    /**
     * A constraint-layout Group, so a visibility set on it applies to every view it references.
     */
    public final Group stockGroup;

    public final TextView emptyText;

    public final StockList quickStockPoint;

    public final TextView footerText;

    /**
     * Starts null; only subclasses write it, and getViewModel returns it unchanged.
     */
    protected StoreStockViewModel mViewModel;

    protected StockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView countText, TextView priceText, TextView sizeText, TextView colorText,
        RoundSelector areaSelector, View divider, TextView stockText, TextView statusText,
        Group stockGroup, TextView emptyText, StockList quickStockPoint, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.priceText = priceText;
        this.sizeText = sizeText;
        this.colorText = colorText;
        this.areaSelector = areaSelector;
        this.divider = divider;
        this.stockText = stockText;
        this.statusText = statusText;
        this.stockGroup = stockGroup;
        this.emptyText = emptyText;
        this.quickStockPoint = quickStockPoint;
        this.footerText = footerText;
    }

    public abstract void setViewModel(StoreStockViewModel viewModel);

    public StoreStockViewModel getViewModel() {
        return mViewModel;
    }
}
