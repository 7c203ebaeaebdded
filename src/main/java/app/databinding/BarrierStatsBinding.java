/*
 * Holds the views of a stats row (a Barrier plus name, count, price, rate, review and size texts)
 * together with the list item it shows. Each view reference is fixed once in the constructor.
 * setStats is abstract, so applying an item to the views is left to a subclass, while getStats
 * only returns the protected stats field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.listitem.PurchaseHistoryReceiveStoreReceiveInfoListItem;

public abstract class BarrierStatsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView sizeText;

  /**
   * Stays null until a subclass assigns it; getStats hands it back unchanged, so callers must
   * allow for null.
   */
  protected PurchaseHistoryReceiveStoreReceiveInfoListItem stats;

  protected BarrierStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView nameText, TextView countText, TextView priceText, TextView rateText,
      TextView reviewText, TextView sizeText) {
    // The base class must receive the binding component, root and local field count before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.nameText = nameText;
    this.countText = countText;
    this.priceText = priceText;
    this.rateText = rateText;
    this.reviewText = reviewText;
    this.sizeText = sizeText;
  }

  public abstract void setStats(@Nullable PurchaseHistoryReceiveStoreReceiveInfoListItem stats);

    public PurchaseHistoryReceiveStoreReceiveInfoListItem getStats() {
        return stats;
    }
}
