/*
 * Holds the views of a purchase-history style detail row: image, name, brand and price texts, four
 * dividers, three Groups with matching icons, and further text views. All of them are fixed once
 * in the constructor. The shown item is a MyHistorySkuListItem. setDetail is abstract, so a
 * subclass applies it to these views, while getDetail returns the protected detail field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.listitem.MyHistorySkuListItem;

public abstract class StylingDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View divider;

  /**
   * ConstraintLayout Groups apply one visibility to all the views they reference, so toggling
   * groupA, groupB or groupC shows or hides a whole block at once.
   */
  @NonNull
  public final Group groupA;

  @NonNull
  public final Group groupB;

  @NonNull
  public final Group groupC;

  @NonNull
  public final ImageView iconA;

  @NonNull
  public final ImageView iconB;

  @NonNull
  public final ImageView iconC;

  /**
   * Exposed as a public field, unlike some bindings that keep the root private.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView textD;

  @NonNull
  public final TextView textE;

  /**
   * Null until a subclass assigns it; getDetail returns it as is.
   */
  protected MyHistorySkuListItem detail;

  protected StylingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView brandText, TextView priceText, View dividerTop,
      View dividerBottom, View dividerMiddle, View divider, Group groupA, Group groupB, Group groupC,
      ImageView iconA, ImageView iconB, ImageView iconC, ConstraintLayout rootLayout,
      SimpleDraweeView imageView, TextView textA, TextView textB, TextView reviewText, TextView textD,
      TextView textE) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.brandText = brandText;
    this.priceText = priceText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.dividerMiddle = dividerMiddle;
    this.divider = divider;
    this.groupA = groupA;
    this.groupB = groupB;
    this.groupC = groupC;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.textA = textA;
    this.textB = textB;
    this.reviewText = reviewText;
    this.textD = textD;
    this.textE = textE;
  }

  /**
   * Accepts null, so an implementation must be able to clear every field in the row.
   */
  public abstract void setDetail(@Nullable MyHistorySkuListItem detail);

    public MyHistorySkuListItem getDetail() {
        return detail;
    }
}
