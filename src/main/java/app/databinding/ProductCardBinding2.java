/*
 * Holds the views of a product card: title, subtitle, price, discount and count texts, an image
 * and a badge image, an action button, two layouts and a group. It declares no bindable view
 * model, so values reach these views from outside or from a subclass. The constructor only stores
 * the already-resolved views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ProductCardBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ImageView badgeImageView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout detailLayout;
    @NonNull
    public final TextView discountView;
    /**
     * A ConstraintLayout Group; visibility applied to it reaches each view it references.
     */
    @NonNull
    public final Group groupView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView countView;

    /**
     * contentLayout and detailLayout are both ConstraintLayout, imageView and badgeImageView are
     * both ImageView, and five parameters are TextView, so swapping any such pair in this
     * positional list compiles but mixes up the views.
     */
    protected ProductCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, TextView subtitleView, TextView priceView, TextView discountView,
        ConstraintLayout contentLayout, ImageView imageView, MaterialButton actionButton,
        ConstraintLayout detailLayout, Group groupView, ImageView badgeImageView,
        TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.badgeImageView = badgeImageView;
        this.contentLayout = contentLayout;
        this.detailLayout = detailLayout;
        this.discountView = discountView;
        this.groupView = groupView;
        this.imageView = imageView;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.countView = countView;
    }
}
