/*
 * Abstract binding base for a card with a background view and an image, taking a
 * BrandWebStoreViewModel as its item. The views are fixed at construction. getItem returns mItem,
 * which only a subclass's setItem fills.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.brandwebstore.BrandWebStoreViewModel;

public abstract class ItemCardBinding4 extends ViewDataBinding {
  public final CardView card;

  public final View background;

  public final SimpleDraweeView image;

  protected ItemCardBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, View background, SimpleDraweeView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.background = background;
    this.image = image;
  }

  protected BrandWebStoreViewModel mItem;

  public abstract void setItem(BrandWebStoreViewModel item);

  public BrandWebStoreViewModel getItem() {
    return mItem;
  }
}
