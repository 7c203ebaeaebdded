/*
 * Declares the view references and the StaffItem variable that concrete bindings of a staff item
 * layout share. The views are brand, title and price text, a fit image and a style image, a
 * divider, a container and four guidelines. Subclasses pass the views to the constructor, which
 * stores them in final fields, and they implement setItem. getItem returns whatever the subclass
 * last stored in item.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.styling.StaffItemDpo.StaffItem;

public abstract class ItemDetailBinding5 extends ViewDataBinding {

    public final TextView brandText;

    public final ConstraintLayout container;

    public final Guideline guidelineBottom;

    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final Guideline guidelineTop;

    public final SimpleDraweeView fitImage;

    public final TextView priceText;

    public final View divider;

    /**
     * Written only by subclasses in setItem; it stays null until then, so getItem can return null.
     */
    protected StaffItem item;

    public final TextView titleText;

    public final SimpleDraweeView styleImage;

    /**
     * The parameter order differs from the field declaration order, so subclasses must pass views
     * in this parameter order; several share a type and would not fail to compile if swapped.
     */
    protected ItemDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , TextView brandText
        , ConstraintLayout container
        , SimpleDraweeView fitImage
        , View divider
        , Guideline guidelineStart
        , Guideline guidelineEnd
        , Guideline guidelineTop
        , Guideline guidelineBottom
        , TextView titleText
        , TextView priceText
        , SimpleDraweeView styleImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandText = brandText;
        this.container = container;
        this.fitImage = fitImage;
        this.divider = divider;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.titleText = titleText;
        this.priceText = priceText;
        this.styleImage = styleImage;
    }

    public abstract void setItem(StaffItem item);

    public StaffItem getItem() {
        return item;
    }
}
