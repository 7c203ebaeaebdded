/*
 * Holds an image, a title and a name view for a card bound to a ZetaReviewItem; setItem is
 * abstract for a concrete subclass to supply, and getItem returns the stored item.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.model.ZetaReviewItem;

public abstract class SimpleCardBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView imageView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView titleText;
    /**
     * Bindable item; null until assigned.
     */
    @Bindable
    protected ZetaReviewItem mItem;

    /**
     * The title comes first in the arguments, then the name and the image; each goes to its
     * same-named field.
     */
    protected SimpleCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView nameText
        , SimpleDraweeView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.nameText = nameText;
        this.imageView = imageView;
    }
    public abstract void setItem(@Nullable ZetaReviewItem item);

    public ZetaReviewItem getItem() {
        return mItem;
    }
}
