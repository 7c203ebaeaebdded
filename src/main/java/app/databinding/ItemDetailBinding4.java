/*
 * Abstract binding base for an item cell exposing eleven view references, among them name, brand,
 * price, stock, discount rate, image, icon, color chip and favorite button, plus two guidelines.
 * It carries two variables, an ItemListItemData and a RankBadge, which a subclass accepts through
 * setItem and setColor and which the getters read back from the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.listitem.ItemListItemData;
import app.recycler.RankBadge;
import jp.ralvebex.android.dailystyling.ui.common.ColorChipView;
import jp.ralvebex.android.dailystyling.ui.common.DiscountRateTextView;
import jp.ralvebex.android.dailystyling.ui.common.ItemIconView;
import jp.ralvebex.android.dailystyling.ui.common.PriceTextView;

public abstract class ItemDetailBinding4 extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final ColorChipView colorChip;
    @NonNull
    public final DiscountRateTextView discountRate;
    @NonNull
    public final ImageButton favoriteButton;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final SimpleDraweeView image;
    @NonNull
    public final ItemIconView itemIcon;
    @NonNull
    public final TextView brandText;
    @NonNull
    public final PriceTextView priceView;
    @NonNull
    public final TextView stockText;

    /**
     * Backing field for getItem; the accessor names say item while the field says itemViewModel.
     */
    protected ItemListItemData itemViewModel;
    /**
     * Backing field for getColor; null until something assigns it.
     */
    protected RankBadge colorViewModel;

    protected ItemDetailBinding4(Object bindingComponent, View root, int localFieldCount, TextView nameText,
                                 ColorChipView colorChip, DiscountRateTextView discountRate, ImageButton favoriteButton,
                                 Guideline guidelineStart, Guideline guidelineEnd, SimpleDraweeView image, ItemIconView itemIcon,
                                 TextView brandText, PriceTextView priceView, TextView stockText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.colorChip = colorChip;
        this.discountRate = discountRate;
        this.favoriteButton = favoriteButton;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.image = image;
        this.itemIcon = itemIcon;
        this.brandText = brandText;
        this.priceView = priceView;
        this.stockText = stockText;
    }

    public abstract void setItem(@Nullable ItemListItemData itemListItemData);

    public abstract void setColor(@Nullable RankBadge color);

    /**
     * Returns the stored ItemListItemData, or null if none has been set.
     */
    public ItemListItemData getItem() {
        return itemViewModel;
    }

    /**
     * Returns the stored RankBadge, or null if none has been set.
     */
    public RankBadge getColor() {
        return colorViewModel;
    }
}
