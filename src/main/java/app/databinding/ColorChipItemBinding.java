/*
 * Describes a product card with image, brand, name, price, discount rate, favorite button and a
 * row of color chips, holding each view as a final public field set once by the constructor. Ten
 * abstract setters accept the card's values, but only seven have a protected field and a getter
 * here; favorite visibility, brand name and color chips have neither, so those values cannot be
 * read back through this type. The getters return the fields as they stand, so they give null or
 * false until an implementation stores something.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import jp.ralvebex.android.dailystyling.ui.common.ColorChipView;
import jp.ralvebex.android.dailystyling.ui.common.DiscountRateTextView;
import jp.ralvebex.android.dailystyling.ui.common.PriceTextView;

public abstract class ColorChipItemBinding extends ViewDataBinding {

    @NonNull
    public final ColorChipView colorChip;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final DiscountRateTextView discountRate;

    @NonNull
    public final ImageButton favoriteButton;

    /**
     * Guidelines have no content of their own; they only position other views in the constraint
     * layout.
     */
    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final SimpleDraweeView imageView;

    @NonNull
    public final TextView brandText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final PriceTextView priceText;

    protected String mName;

    protected String mSubName;

    /**
     * Primitive flags default to false, so getSoldOut and getFavorite report false until an
     * implementation stores a value.
     */
    protected boolean mSoldOut;

    protected boolean mFavorite;

    /**
     * Raw list with no element type, so callers of getTags must cast each element themselves.
     */
    protected List mTags;

    protected String mImageUrl;

    /**
     * Null until stored, like the other object fields here.
     */
    protected PriceTextView.Price mPrice;

    protected ColorChipItemBinding(Object bindingComponent, View root, int localFieldCount
      , ColorChipView colorChip
      , CardView cardView
      , DiscountRateTextView discountRate
      , ImageButton favoriteButton
      , Guideline startGuideline
      , Guideline endGuideline
      , SimpleDraweeView imageView
      , TextView brandText
      , TextView nameText
      , PriceTextView priceText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.colorChip = colorChip;
        this.cardView = cardView;
        this.discountRate = discountRate;
        this.favoriteButton = favoriteButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.imageView = imageView;
        this.brandText = brandText;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    public abstract void setName(@Nullable String Name);
    public abstract void setSubName(@Nullable String SubName);
    public abstract void setSoldOut(boolean SoldOut);
    public abstract void setFavorite(boolean Favorite);
    public abstract void setTags(@Nullable List Tags);
    public abstract void setImageUrl(@Nullable String ImageUrl);
    public abstract void setPrice(@Nullable PriceTextView.Price Price);
    public abstract void setFavoriteVisible(boolean FavoriteVisible);
    public abstract void setBrandName(@Nullable String BrandName);
    public abstract void setColorChips(@Nullable List ColorChips);

    public String getName() {
        return mName;
    }

    public String getSubName() {
        return mSubName;
    }

    public boolean getSoldOut() {
        return mSoldOut;
    }

    public boolean getFavorite() {
        return mFavorite;
    }

    public List getTags() {
        return mTags;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public PriceTextView.Price getPrice() {
        return mPrice;
    }
}
