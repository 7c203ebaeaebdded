/*
 * Abstract holder for a recommended-styling section: a heading, a view-all text, and a
 * StylingItemCardRecyclerView wrapped in a NestedScrollableHost, bound to one
 * RecommendStylingListItem through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listitem.RecommendStylingListItem;
import jp.ralvebex.android.dailystyling.ui.common.NestedScrollableHost;
import jp.ralvebex.android.dailystyling.ui.common.StylingItemCardRecyclerView;

public abstract class StylingItemCardBinding extends ViewDataBinding {
  public final NestedScrollableHost scrollHost;

  public final StylingItemCardRecyclerView stylingCards;

  public final TextView headingText;

  public final TextView viewAllText;

  protected RecommendStylingListItem mStylingItem;

  /**
   * The two TextView parameters come first and last, so swapping headingText and viewAllText would
   * still compile.
   */
  protected StylingItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headingText, NestedScrollableHost scrollHost,
      StylingItemCardRecyclerView stylingCards, TextView viewAllText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollHost = scrollHost;
    this.stylingCards = stylingCards;
    this.headingText = headingText;
    this.viewAllText = viewAllText;
  }

  public abstract void setStylingItem(RecommendStylingListItem stylingItem);

    /**
     * Returns the stored item; this class never assigns it.
     */
    public RecommendStylingListItem getStylingItem() {
        return mStylingItem;
    }
}
