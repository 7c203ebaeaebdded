/*
 * Abstract data-binding base for a card layout with a container, an image and title and subtitle
 * texts; a subclass maps the views and implements setItem to bind a SecretSaleInfoListItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listitem.SecretSaleInfoListItem;

public abstract class CardBaseBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView image;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Holds the item a subclass stores in setItem; getItem returns it, and it stays null until a
     * subclass assigns it.
     */
    protected SecretSaleInfoListItem mItem;

    protected CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , ImageView image
        , TextView titleView
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public abstract void setItem(SecretSaleInfoListItem item);

    public SecretSaleInfoListItem getItem() {
        return mItem;
    }
}
