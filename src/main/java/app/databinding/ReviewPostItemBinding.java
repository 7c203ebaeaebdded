/*
 * Abstract binding base holding title, subtitle, name and price text views, an image view and a
 * guideline. It also has a BoxSkuDpo variable that a subclass sets through setViewModel and
 * getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.styling.BoxSkuDpo;

public abstract class ReviewPostItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * A layout anchor only; nothing is bound to it.
     */
    public final Guideline guideline;
    public final SimpleDraweeView imageView;
    public final TextView nameText;
    public final TextView priceText;
    /**
     * The constructor leaves it null, and getViewModel returns it as stored.
     */
    protected BoxSkuDpo viewModel;

    protected ReviewPostItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, TextView subtitleText, Guideline guideline,
            SimpleDraweeView imageView, TextView nameText, TextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.guideline = guideline;
        this.imageView = imageView;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    public abstract void setViewModel(BoxSkuDpo viewModel);

    public BoxSkuDpo getViewModel() {
        return viewModel;
    }
}
