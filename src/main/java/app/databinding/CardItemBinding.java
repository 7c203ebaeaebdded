/*
 * Wraps one CardView for a home banner entry and keeps the HomeListItem.BannerListItem it shows.
 * setItem is abstract, so a subclass applies the item, and getItem returns the stored field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.listitem.HomeListItem;

public abstract class CardItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Null until a subclass assigns it; read back by getItem.
   */
  protected HomeListItem.BannerListItem item;

  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setItem(@Nullable HomeListItem.BannerListItem item);

    public HomeListItem.BannerListItem getItem() {
        return item;
    }
}
