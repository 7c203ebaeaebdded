/*
 * Holds the views of one favorite-item card and the FavoriteItem shown in them; a concrete
 * subclass supplies setViewModel and does the actual binding. The protected constructor receives
 * every view already resolved and stores each in a final field, so callers reach the views
 * directly without lookups. getViewModel returns whatever was last stored in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.ui.common.DiscountRateTextView;
import jp.ralvebex.android.dailystyling.ui.common.PriceTextView;
import jp.ralvebex.android.dailystyling.ui.favorite.item.FavoriteItem;

public abstract class FavoriteItemBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView brandText;
    @NonNull
    public final ConstraintLayout cardView;
    @NonNull
    public final DiscountRateTextView discountRate;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final SimpleDraweeView imageView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final PriceTextView priceText;
    @NonNull
    public final ImageButton favoriteButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final Guideline startGuideline;
    /**
     * Marked bindable so observers can follow the view model as a property; getViewModel reads
     * only this field.
     */
    @Bindable
    protected FavoriteItem mViewModel;

    /**
     * Arguments are positional and several share a type: brandText and nameText are both TextView,
     * the two guidelines are both Guideline and the two buttons are both Button, so swapping a
     * pair still compiles but attaches the wrong view to a field. The order here also differs from
     * the field declaration order above.
     */
    protected FavoriteItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView brandText, ConstraintLayout cardView, ImageButton favoriteButton,
        DiscountRateTextView discountRate, Guideline startGuideline, Guideline endGuideline,
        SimpleDraweeView imageView, TextView nameText, PriceTextView priceText,
        Button primaryButton, Button secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandText = brandText;
        this.cardView = cardView;
        this.favoriteButton = favoriteButton;
        this.discountRate = discountRate;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.imageView = imageView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * getViewModel reads only mViewModel, so an implementation that does not assign it leaves
     * getViewModel returning null.
     */
    public abstract void setViewModel(@Nullable FavoriteItem viewModel);

    public FavoriteItem getViewModel() {
        return mViewModel;
    }
}
