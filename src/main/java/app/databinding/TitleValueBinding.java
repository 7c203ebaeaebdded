/*
 * Holds a title and a value TextView of a purchase-status row, plus the status item a subclass
 * stores through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listitem.PurchaseHistoryStatusListItem;

public abstract class TitleValueBinding extends ViewDataBinding {
    public final TextView valueView;
    public final TextView    titleView;
    protected PurchaseHistoryStatusListItem itemModel;

    protected TitleValueBinding(Object bindingComponent, View root, int localFieldCount, TextView valueView, TextView titleView) {
        // initialize components
        super(bindingComponent, root, localFieldCount);
        this.valueView = valueView;
        this.titleView = titleView;
    }
    /**
     * The setter and getter are named setItem and getItem, but the value is stored in itemModel,
     * which stays null until a subclass assigns it.
     */
    public abstract void setItem(PurchaseHistoryStatusListItem itemModel);

    public PurchaseHistoryStatusListItem getItem() {
        return itemModel;
    }
}
