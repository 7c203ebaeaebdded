/*
 * Holds the views of a panel that shows a CouponItemDpo: name, price, brand, size, color, stock,
 * shipping and tag texts, a separator view, and two ConstraintLayouts, infoLayout and
 * contentLayout. The protected constructor stores each view once in a final field. setItem is
 * abstract, so a concrete subclass decides how the item reaches the views, and getItem returns
 * mItem as stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.styling.CouponItemDpo;

public abstract class ProductInfoBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView brandText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView shippingText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView colorText;
    /**
     * Bindable item; null until assigned.
     */
    @Bindable
    protected CouponItemDpo mItem;

    /**
     * Nine of the eleven arguments are TextView or ConstraintLayout and their order differs from
     * the declarations, so adding or moving a view needs the parameter list and the assignments
     * changed in step.
     */
    protected ProductInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout infoLayout
        , TextView nameText
        , TextView priceText
        , TextView brandText
        , View separator
        , TextView sizeText
        , TextView colorText
        , TextView stockText
        , TextView shippingText
        , TextView tagText
        , ConstraintLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.priceText = priceText;
        this.brandText = brandText;
        this.separator = separator;
        this.sizeText = sizeText;
        this.colorText = colorText;
        this.stockText = stockText;
        this.shippingText = shippingText;
        this.tagText = tagText;
        this.contentLayout = contentLayout;
    }
    public abstract void setItem(@Nullable CouponItemDpo item);

    public CouponItemDpo getItem() {
        return mItem;
    }
}
