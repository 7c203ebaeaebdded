/*
 * Abstract holder for an offer card inside a FrameLayout: a Lottie animation view, a check icon,
 * an image, brand, title, price and description text, and two guidelines, bound to one
 * OneDayOneChanceItem through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import jp.ralvebex.android.dailystyling.ui.home.onedayonechance.OneDayOneChanceItem;

public abstract class OneDayOneChanceBinding3 extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public final TextView brandText;

  public final ImageView checkIcon;

  public final FrameLayout container;

  public final TextView descriptionText;

  public final ImageView image;

  public final Guideline guidelineBottom;

  public final Guideline guidelineTop;

  public final TextView priceText;

  public final TextView titleText;

  protected OneDayOneChanceItem mOneDayOneChanceItem;

  /**
   * Parameter order differs from field order and several share a type (four TextViews, two
   * ImageViews, two Guidelines), so subclasses must pass views in exactly this sequence.
   */
  protected OneDayOneChanceBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandText, Guideline guidelineBottom, FrameLayout container,
      TextView descriptionText, ImageView checkIcon, LottieAnimationView animationView,
      TextView priceText, TextView titleText, ImageView image, Guideline guidelineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.brandText = brandText;
    this.checkIcon = checkIcon;
    this.container = container;
    this.descriptionText = descriptionText;
    this.image = image;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  public abstract void setOneDayOneChanceItem(OneDayOneChanceItem oneDayOneChanceItem);

    /**
     * Returns the stored item; this class never assigns it.
     */
    public OneDayOneChanceItem getOneDayOneChanceItem() {
        return mOneDayOneChanceItem;
    }
}
