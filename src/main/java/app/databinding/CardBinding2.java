/*
 * Abstract card view holder with a favorite button, brand name text and four guidelines, bound to
 * a FeedItemHistoryDpo through an abstract setter, plus an untyped item slot that is stored
 * without triggering any rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.dpo.FeedItemHistoryDpo;

public abstract class CardBinding2 extends ViewDataBinding {
  public final CardView card;

  public final ImageButton favoriteButton;

  public final Guideline guidelineBottom;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final Guideline guidelineTop;

  public final TextView brandNameText;

  protected FeedItemHistoryDpo mCardItem;

  /**
   * Parameters arrive in a different order from the fields (brand text first, card last), so
   * callers must follow this signature, not the field list.
   */
  protected CardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandNameText, ImageButton favoriteButton, Guideline guidelineBottom,
      Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop, CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.favoriteButton = favoriteButton;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.brandNameText = brandNameText;
  }

  public FeedItemHistoryDpo getCardItem() {
    return mCardItem;
  }

  public abstract void setCardItem(FeedItemHistoryDpo cardItem);

  protected Object mItem;

  /**
   * Only stores the reference; it neither notifies listeners nor requests a rebind, so no view
   * refreshes from it.
   */
  public void setItem(Object item) {
    this.mItem = item;
  }

  public Object getItem() {
    return mItem;
  }
}
