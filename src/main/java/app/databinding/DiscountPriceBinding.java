/*
 * Holds the views of an item list cell (image, brand text, price text, discount-rate text, a
 * favorite button and a constraint Group) with the list item data they show; the concrete subclass
 * implements setViewModel, and getViewModel returns the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.ui.common.DiscountRateTextView;
import jp.ralvebex.android.dailystyling.ui.common.PriceTextView;
import app.listitem.ItemListItemData;

public abstract class DiscountPriceBinding extends ViewDataBinding {

    public final DiscountRateTextView discountRateText;

    public final ImageButton favoriteButton;

    /**
     * A ConstraintLayout Group's visibility applies to every view it references in the layout, so
     * the price views can be shown or hidden together through this one field.
     */
    public final Group priceGroup;

    public final SimpleDraweeView itemImage;

    public final TextView brandText;

    public final PriceTextView priceText;

    protected ItemListItemData viewModel;

    /**
     * The three text fields all take TextView or its subtypes, so each argument's position, not
     * its type, decides which field it fills.
     */
    protected DiscountPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DiscountRateTextView discountRateText, ImageButton favoriteButton, Group priceGroup,
            SimpleDraweeView itemImage, TextView brandText, PriceTextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountRateText = discountRateText;
        this.favoriteButton = favoriteButton;
        this.priceGroup = priceGroup;
        this.itemImage = itemImage;
        this.brandText = brandText;
        this.priceText = priceText;
    }

    public abstract void setViewModel(ItemListItemData viewModel);

    public ItemListItemData getViewModel() {
        return viewModel;
    }
}
