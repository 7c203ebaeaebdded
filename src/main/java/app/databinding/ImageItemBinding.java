/*
 * Keeps the root ConstraintLayout and a Fresco image view for a banner row, along with the banner
 * item that a subclass stores through setImage and getImage returns.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.listitem.BannerVariableListItem;

public abstract class ImageItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final SimpleDraweeView imageView;
    /**
     * Null until a subclass's setImage assigns it.
     */
    protected BannerVariableListItem image;

    protected ImageItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, SimpleDraweeView imageView) {
        // initialize components
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }
    public abstract void setImage(BannerVariableListItem image);

    public BannerVariableListItem getImage() {
        return image;
    }
}
