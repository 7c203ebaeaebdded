/*
 * Groups the views of an item-detail info block, from image, name and brand to size, color, stock,
 * price, tax, review, rating, shipping and delivery, with the ItemDetailItemInfoListItem shown in
 * them. The views arrive already resolved through the constructor and stay fixed for the life of
 * the binding; writing values into them is left to the subclass that implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.listitem.ItemDetailItemInfoListItem;
import jp.ralvebex.android.dailystyling.ui.itemdetail.PriceView;

public abstract class PriceDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView brandView;
    @NonNull
    public final TextView colorView;
    @NonNull
    public final SimpleDraweeView imageView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView deliveryView;
    /**
     * A ConstraintLayout Group, so visibility set on it applies to all of its referenced views
     * together.
     */
    @NonNull
    public final Group priceGroup;
    /**
     * The rating area is a nested binding for an included layout rather than a single view, so its
     * parts are reached through that binding's fields.
     */
    @NonNull
    public final ImageScaleBinding ratingView;
    @NonNull
    public final TextView reviewView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView shippingView;
    @NonNull
    public final TextView sizeView;
    @NonNull
    public final TextView stockView;
    @NonNull
    public final PriceView priceView;
    @NonNull
    public final TextView taxView;
    @Bindable
    protected ItemDetailItemInfoListItem mViewModel;

    /**
     * Nine TextView parameters sit side by side in this positional list, so a swapped pair
     * compiles unnoticed and puts text into the wrong view; a subclass must pass views in exactly
     * this order.
     */
    protected PriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SimpleDraweeView imageView, TextView nameView, TextView brandView, TextView sizeView,
        TextView colorView, Group priceGroup, TextView stockView, PriceView priceView,
        TextView taxView, ConstraintLayout rootLayout, TextView reviewView,
        ImageScaleBinding ratingView, TextView shippingView, TextView deliveryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameView = nameView;
        this.brandView = brandView;
        this.sizeView = sizeView;
        this.colorView = colorView;
        this.priceGroup = priceGroup;
        this.stockView = stockView;
        this.priceView = priceView;
        this.taxView = taxView;
        this.rootLayout = rootLayout;
        this.reviewView = reviewView;
        this.ratingView = ratingView;
        this.shippingView = shippingView;
        this.deliveryView = deliveryView;
    }

    public abstract void setViewModel(@Nullable ItemDetailItemInfoListItem viewModel);

    public ItemDetailItemInfoListItem getViewModel() {
        return mViewModel;
    }
}
