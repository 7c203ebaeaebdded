/*
 * Holds the views of a review detail header plus two variables, a StaffCardListItem view model and
 * a text string. The views are a background, title and subtitle texts, and an included
 * StylingItemListBinding2 held as headerContent. Subclasses implement the setters, and the getters
 * only return mViewModel and mText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listitem.StaffCardListItem;

public abstract class ReviewDetailBinding extends ViewDataBinding {
  public final View background;

  public final TextView titleText;

  public final StylingItemListBinding2 headerContent;

  public final TextView subtitle;

  protected StaffCardListItem mViewModel;

  protected String mText;

  protected ReviewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, TextView titleText, StylingItemListBinding2 headerContent, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.titleText = titleText;
    this.headerContent = headerContent;
    this.subtitle = subtitle;
  }

  public abstract void setViewModel(StaffCardListItem viewModel);

  public abstract void setText(String text);

    public StaffCardListItem getViewModel() {
        return mViewModel;
    }

    public String getText() {
        return mText;
    }
}
