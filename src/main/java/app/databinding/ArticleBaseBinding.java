/*
 * Abstract data-binding base for a layout with a container, a title text, a remote image view and
 * an action button; a subclass maps these views from the inflated layout and implements setItem to
 * bind a StylingItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.styling.StylingItem;

public abstract class ArticleBaseBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView titleView;
    public final SimpleDraweeView image;
    public final ImageButton actionButton;

    /**
     * Holds the item a subclass stores in setItem; getItem returns it, and it stays null until a
     * subclass assigns it.
     */
    protected StylingItem mItem;

    protected ArticleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , TextView titleView
        , SimpleDraweeView image
        , ImageButton actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.image = image;
        this.actionButton = actionButton;
    }
    public abstract void setItem(StylingItem item);

    public StylingItem getItem() {
        return mItem;
    }
}
