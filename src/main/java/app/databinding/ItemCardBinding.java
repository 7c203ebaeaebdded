/*
 * Abstract data-binding base that holds sixteen views of a card shown for a MemberBarcodeListItem:
 * six images, four text views, a button, two ConstraintLayout groups, a linear layout, a spacer
 * and the container. Subclasses supply setViewModel, and getViewModel reads the protected
 * mViewModel2 field. No binding logic lives here, so how the item maps onto the views is decided
 * elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.listitem.MemberBarcodeListItem;

public abstract class ItemCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final Button actionButton2;

  /**
   * A Group sets the visibility of all the ConstraintLayout views it references at once, so
   * changing contentGroup or footerGroup affects several views together.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group footerGroup;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView iconBottom;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView descriptionText;

  protected MemberBarcodeListItem mViewModel2;

  /**
   * Assigns each view exactly as passed; several parameters share a type, so a swapped argument
   * would still compile and wire the wrong view.
   */
  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeImage, ImageView thumbnailImage, ConstraintLayout containerLayout,
      Button actionButton2, Group contentGroup, Group footerGroup, ImageView avatarImage,
      TextView titleText, LinearLayout infoLayout, TextView subtitleText, Space spacer,
      ImageView iconLeft, ImageView iconRight, ImageView iconBottom, TextView priceText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImage = badgeImage;
    this.thumbnailImage = thumbnailImage;
    this.containerLayout = containerLayout;
    this.actionButton2 = actionButton2;
    this.contentGroup = contentGroup;
    this.footerGroup = footerGroup;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.subtitleText = subtitleText;
    this.spacer = spacer;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.iconBottom = iconBottom;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
  }

  public abstract void setViewModel(@Nullable MemberBarcodeListItem viewModel);

    /**
     * Returns mViewModel2 as last stored; this class never assigns it, so it is null until a
     * subclass does.
     */
    public MemberBarcodeListItem getViewModel() {
        return mViewModel2;
    }
}
