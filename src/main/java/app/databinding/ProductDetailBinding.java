/*
 * Holds the views of a product cell: image, favorite button, brand, name, size, price and discount
 * rate texts, and two Guidelines that set its horizontal bounds. The constructor fixes each view
 * reference. Two protected fields, an ItemDpo and a RankBadge, are declared for subclasses, but
 * this class has no accessors or setters for them, so any binding of data happens in a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.recycler.RankBadge;
import app.styling.ItemDpo;
import jp.ralvebex.android.dailystyling.ui.common.DiscountRateTextView;
import jp.ralvebex.android.dailystyling.ui.common.PriceTextView;

public abstract class ProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final DiscountRateTextView discountRateText;

  /**
   * Guidelines are layout anchors only; they draw nothing and carry no data.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final PriceTextView priceText;

  @NonNull
  public final TextView sizeText;

  /**
   * Only a subclass can read or assign this; it starts as null.
   */
  protected ItemDpo productInfo;

  /**
   * Also subclass-only and null at first, held next to productInfo.
   */
  protected RankBadge productSummary;

  protected ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, DiscountRateTextView discountRateText, Guideline startGuideline,
      Guideline endGuideline, SimpleDraweeView imageView, ImageButton favoriteButton,
      TextView brandText, PriceTextView priceText, TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.discountRateText = discountRateText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.imageView = imageView;
    this.favoriteButton = favoriteButton;
    this.brandText = brandText;
    this.priceText = priceText;
    this.sizeText = sizeText;
  }
}
