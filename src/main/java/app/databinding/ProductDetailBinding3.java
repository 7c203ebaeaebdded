package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding base for a product-style row with a background view, a RelativeLayout
 * container, an image and nine text views for name, brand, prices, discount, size, colour, rating
 * and review count. Its bound variable is a MemberPointListItem kept in mViewModel. The subclass
 * constructor supplies every view once, and the views stay in final fields for the binding's life.
 */
public abstract class ProductDetailBinding3 extends ViewDataBinding {

    protected app.listitem.MemberPointListItem mViewModel;
    public final View backgroundView;
    public final RelativeLayout container;
    public final ImageView imageView;
    public final TextView nameView;
    public final TextView brandView;
    public final TextView priceView;
    public final TextView originalPriceView;
    public final TextView discountView;
    public final TextView sizeView;
    public final TextView colorView;
    public final TextView ratingView;
    public final TextView reviewCountView;

    protected ProductDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , View backgroundView, RelativeLayout container, ImageView imageView, TextView nameView
        , TextView brandView, TextView priceView, TextView originalPriceView, TextView discountView
        , TextView sizeView, TextView colorView, TextView ratingView, TextView reviewCountView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.container = container;
        this.imageView = imageView;
        this.nameView = nameView;
        this.brandView = brandView;
        this.priceView = priceView;
        this.originalPriceView = originalPriceView;
        this.discountView = discountView;
        this.sizeView = sizeView;
        this.colorView = colorView;
        this.ratingView = ratingView;
        this.reviewCountView = reviewCountView;
    }

    /**
     * Subclasses implement the setter. getViewModel() returns whatever they stored in mViewModel,
     * which starts as null.
     */
    public abstract void setViewModel(app.listitem.MemberPointListItem ViewModel);

    public app.listitem.MemberPointListItem getViewModel() {
        return mViewModel;
    }
}
