package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listitem.RecommendStylingListItem;
import jp.ralvebex.android.dailystyling.ui.common.NestedScrollableHost;
import jp.ralvebex.android.dailystyling.ui.common.StylingItemCardRecyclerView;

/**
 * Holder for a titled horizontal list inside a nested scroll host, bound to one
 * RecommendStylingListItem.
 */
public abstract class StylingItemCardBinding extends ViewDataBinding {
  public final NestedScrollableHost scrollHost;

  public final StylingItemCardRecyclerView stylingRecycler;

  public final TextView titleText;

  public final TextView viewAllText;

  protected RecommendStylingListItem mStylingItem;

  /**
   * titleText and viewAllText are both TextViews passed by position, so swapping them compiles.
   */
  protected StylingItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, NestedScrollableHost scrollHost,
      StylingItemCardRecyclerView stylingRecycler, TextView viewAllText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollHost = scrollHost;
    this.stylingRecycler = stylingRecycler;
    this.titleText = titleText;
    this.viewAllText = viewAllText;
  }

  public abstract void setStylingItem(RecommendStylingListItem stylingItem);
}
