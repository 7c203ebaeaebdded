/*
 * Abstract binding base for a product detail layout. It stores twelve views, two of which are
 * nested bindings, a product card and an image-scale footer. It also declares two bindable
 * variables, a BoxItemDpo product and an ItemReview brand. Concrete layout bindings implement both
 * setters, and the getters read mProduct and mBrand directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.styling.BoxItemDpo;
import app.itemcolor.ItemReview;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ProductDetailBinding5 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView badgeText;
    /**
     * This is a nested binding rather than a plain view, so its data is supplied through it, for
     * example through setItem, which ProductCardBinding implements for this type.
     */
    @NonNull
    public final ImageCardBinding5 productCard;
    @NonNull
    public final SimpleDraweeView imageView;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final ImageScaleBinding footer;
    @NonNull
    public final FlexboxLayout tagLayout;
    @NonNull
    public final TextView footerText;
    @Bindable
    protected BoxItemDpo mProduct;
    @Bindable
    protected ItemReview mBrand;

    /**
     * Each argument is stored in the field of the same name, so a subclass must pass the views in
     * this parameter order.
     */
    protected ProductDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
            TextView priceText, View topDivider, View bottomDivider, TextView subtitleText, TextView badgeText,
            ImageCardBinding5 productCard, SimpleDraweeView imageView, TextView captionText, ImageScaleBinding footer,
            FlexboxLayout tagLayout, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.priceText = priceText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
        this.productCard = productCard;
        this.imageView = imageView;
        this.captionText = captionText;
        this.footer = footer;
        this.tagLayout = tagLayout;
        this.footerText = footerText;
    }

    public abstract void setProduct(@Nullable BoxItemDpo product);

    /**
     * getBrand returns mBrand, which this class never assigns, so it reflects only what the
     * implementing setter or other code stores there.
     */
    public abstract void setBrand(@Nullable ItemReview brand);

    public BoxItemDpo getProduct() {
        return mProduct;
    }

    public ItemReview getBrand() {
        return mBrand;
    }
}
