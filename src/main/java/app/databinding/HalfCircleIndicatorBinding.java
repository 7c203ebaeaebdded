/*
 * Abstract holder for a rank and score panel: a HalfCircleIndicatorView plus text views for rank,
 * next rank, scores and a note, bound to one RankScoreListItem through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listitem.RankScoreListItem;
import jp.ralvebex.android.dailystyling.ui.common.HalfCircleIndicatorView;

public abstract class HalfCircleIndicatorBinding extends ViewDataBinding {
  public final TextView actionScoreText;

  public final TextView attentionText;

  public final View divider;

  public final TextView rankText;

  public final TextView nextScoreText;

  public final TextView nextRankText;

  public final TextView purchaseScoreText;

  public final TextView rankLabel;

  public final HalfCircleIndicatorView indicatorView;

  public final TextView totalScoreText;

  protected RankScoreListItem mIndicatorItem;

  /**
   * Nine of the ten view parameters are TextView or View, so the compiler cannot catch a swapped
   * argument; the order here (indicatorView fourth) differs from the field order, so subclasses
   * must follow this signature.
   */
  protected HalfCircleIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionScoreText, TextView attentionText, View divider,
      HalfCircleIndicatorView indicatorView, TextView rankText, TextView nextScoreText,
      TextView nextRankText, TextView purchaseScoreText, TextView rankLabel,
      TextView totalScoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionScoreText = actionScoreText;
    this.attentionText = attentionText;
    this.divider = divider;
    this.rankText = rankText;
    this.nextScoreText = nextScoreText;
    this.nextRankText = nextRankText;
    this.purchaseScoreText = purchaseScoreText;
    this.rankLabel = rankLabel;
    this.indicatorView = indicatorView;
    this.totalScoreText = totalScoreText;
  }

  public abstract void setIndicatorItem(RankScoreListItem indicatorItem);

    /**
     * Returns the protected field as stored; this class never assigns it.
     */
    public RankScoreListItem getIndicatorItem() {
        return mIndicatorItem;
    }
}
