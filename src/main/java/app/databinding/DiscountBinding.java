/*
 * Gives typed access to the views of a tile bound to an ImageSearchItemDpo: an image, a discount
 * rate, price, name and brand texts and a favorite button, placed against four guidelines. The
 * protected constructor only stores the views it is given in final fields. setItem is abstract, so
 * a concrete subclass decides how the item reaches the views, while getItem reads mItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import imagesearch.ImageSearchItemDpo;
import jp.ralvebex.android.dailystyling.ui.common.DiscountRateTextView;

public abstract class DiscountBinding extends ViewDataBinding {

    @NonNull
    public final TextView brandText;
    @NonNull
    public final DiscountRateTextView discountRate;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final SimpleDraweeView imageView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageButton favoriteButton;
    /**
     * Bindable item; null until something assigns it.
     */
    @Bindable
    protected ImageSearchItemDpo mItem;

    /**
     * Four Guideline arguments come in a row, and because they share a type a swap still compiles
     * and silently shifts the layout edges, so keep each argument matched to its same-named field.
     */
    protected DiscountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DiscountRateTextView discountRate
        , Guideline guidelineStart
        , Guideline guidelineTop
        , Guideline guidelineEnd
        , Guideline guidelineBottom
        , SimpleDraweeView imageView
        , ImageButton favoriteButton
        , TextView priceText
        , TextView nameText
        , TextView brandText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountRate = discountRate;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineEnd = guidelineEnd;
        this.guidelineBottom = guidelineBottom;
        this.imageView = imageView;
        this.favoriteButton = favoriteButton;
        this.priceText = priceText;
        this.nameText = nameText;
        this.brandText = brandText;
    }
    public abstract void setItem(@Nullable ImageSearchItemDpo item);

    /**
     * Returns mItem as stored, which may be null.
     */
    public ImageSearchItemDpo getItem() {
        return mItem;
    }
}
