/*
 * Abstract holder for a score information layout: seven text views and two divider views, plus the
 * ScoreInfoListItem model that a subclass stores through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listitem.ScoreInfoListItem;

public abstract class ProductDetailBinding2 extends ViewDataBinding {

    public final TextView allScorePrice;
    public final TextView allScoreText;
    public final View divider;
    public final View divider2;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView purchaseScorePrice;
    public final TextView countText;
    public final TextView labelText;
    protected ScoreInfoListItem mViewModel;

    /**
     * Stores each reference exactly as the subclass passes it; nothing is read, tagged or bound
     * here.
     */
    protected ProductDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView allScorePrice, TextView allScoreText, View divider, View divider2,
                                    TextView titleText, TextView subtitleText, TextView purchaseScorePrice,
                                    TextView countText, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allScorePrice = allScorePrice;
        this.allScoreText = allScoreText;
        this.divider = divider;
        this.divider2 = divider2;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.purchaseScorePrice = purchaseScorePrice;
        this.countText = countText;
        this.labelText = labelText;
    }

    public abstract void setViewModel(ScoreInfoListItem ViewModel);

    /**
     * Returns mViewModel; only a subclass's setViewModel writes it.
     */
    public ScoreInfoListItem getViewModel() {
        return mViewModel;
    }
}
