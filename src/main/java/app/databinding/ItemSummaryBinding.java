/*
 * Abstract holder for a delivery summary: a root LinearLayout with date, area and title text
 * views, bound to one ItemDetailDeliveryInfoListItem through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listitem.ItemDetailDeliveryInfoListItem;

public abstract class ItemSummaryBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final TextView deliveryDateView;

  public final TextView deliveryAreaText;

  public final TextView titleText;

  protected ItemDetailDeliveryInfoListItem mSummaryItem;

  /**
   * The three TextView parameters share a type, so their order alone decides which field each
   * lands in; rootLayout comes last here though its field is declared first.
   */
  protected ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deliveryDateView, TextView deliveryAreaText, TextView titleText, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.deliveryDateView = deliveryDateView;
    this.deliveryAreaText = deliveryAreaText;
    this.titleText = titleText;
  }

  public abstract void setSummaryItem(ItemDetailDeliveryInfoListItem summaryItem);

    /**
     * Returns the stored item; this class never assigns it.
     */
    public ItemDetailDeliveryInfoListItem getSummaryItem() {
        return mSummaryItem;
    }
}
