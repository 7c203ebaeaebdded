/*
 * Base binding for an item detail card: it holds final references to the card's image, icon, text,
 * price, discount, color and favorite views and the two guidelines they are laid out against, plus
 * two model variables. Subclasses implement the setters for the item and price models, and the
 * getters return the stored fields unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.recycler.RankBadge;
import app.styling.ItemDpo;

import jp.ralvebex.android.dailystyling.ui.common.ColorChipView;
import jp.ralvebex.android.dailystyling.ui.common.DiscountRateTextView;
import jp.ralvebex.android.dailystyling.ui.common.ItemIconView;
import jp.ralvebex.android.dailystyling.ui.common.PriceTextView;

public abstract class ItemDetailBinding3 extends ViewDataBinding {

    public final TextView nameText;

    public final ColorChipView colorChip;

    public final DiscountRateTextView discountRate;

    public final ImageButton favoriteButton;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final SimpleDraweeView itemImage;

    public final ItemIconView itemIcon;

    public final TextView brandText;

    public final PriceTextView priceText;

    public final TextView sizeText;

    /**
     * Set through setPriceModel and read through getPriceModel; starts null.
     */
    protected RankBadge priceModel;

    /**
     * Set through setItemModel; like the price model, it stays null until a subclass stores it.
     */
    protected ItemDpo itemModel;

    /**
     * Every view is assigned once here and never reassigned, since all view fields are final.
     */
    protected ItemDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nameText, ColorChipView colorChip, DiscountRateTextView discountRate,
        ImageButton favoriteButton, Guideline startGuideline, Guideline endGuideline,
        SimpleDraweeView itemImage, ItemIconView itemIcon, TextView brandText,
        PriceTextView priceText, TextView sizeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.colorChip = colorChip;
        this.discountRate = discountRate;
        this.favoriteButton = favoriteButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.itemImage = itemImage;
        this.itemIcon = itemIcon;
        this.brandText = brandText;
        this.priceText = priceText;
        this.sizeText = sizeText;
    }

    public abstract void setPriceModel(RankBadge priceModel);

    public abstract void setItemModel(ItemDpo itemModel);

    public RankBadge getPriceModel() {
        return priceModel;
    }

    public ItemDpo getItemModel() {
        return itemModel;
    }
}
