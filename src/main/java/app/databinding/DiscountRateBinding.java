/*
 * Declares the view holder for an item card and one bound StaffItemDpo. The card has an image, a
 * discount-rate label, name, price and count texts, a close button and four guidelines. Subclasses
 * supply the views through the constructor and implement setItem to store the item and schedule
 * the rebind. getItem only reads back what mItem currently holds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.ui.common.DiscountRateTextView;
import staff.StaffItemDpo;

public abstract class DiscountRateBinding extends ViewDataBinding {
  @NonNull
  public final DiscountRateTextView discountRate;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  /**
   * Starts null and is read by getItem; subclasses assign it in setItem.
   */
  protected StaffItemDpo mItem;

  /**
   * The parameters come in a different order from the field declarations. For example, image comes
   * after the four guidelines and before closeButton, so callers must pass views by this
   * signature, not by field order.
   */
  protected DiscountRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiscountRateTextView discountRate, Guideline guidelineBottom, Guideline guidelineEnd,
      Guideline guidelineStart, Guideline guidelineTop, SimpleDraweeView image,
      ImageButton closeButton, TextView countView, TextView nameView, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountRate = discountRate;
    this.closeButton = closeButton;
    this.image = image;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.countView = countView;
    this.nameView = nameView;
    this.priceView = priceView;
  }

  public abstract void setItem(@Nullable StaffItemDpo item);

    public StaffItemDpo getItem() {
        return mItem;
    }
}
