/*
 * Abstract data-binding base for a title and value TextView pair that shows a
 * PurchaseHistoryTotalPriceListItem; subclasses implement setViewModel, and getViewModel reads the
 * protected mViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listitem.PurchaseHistoryTotalPriceListItem;

public abstract class LabelPairBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  protected PurchaseHistoryTotalPriceListItem mViewModel;

  protected LabelPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setViewModel(@Nullable PurchaseHistoryTotalPriceListItem viewModel);

    /**
     * Returns mViewModel as last stored; nothing in this class assigns it, so it is null until a
     * subclass does.
     */
    public PurchaseHistoryTotalPriceListItem getViewModel() {
        return mViewModel;
    }
}
