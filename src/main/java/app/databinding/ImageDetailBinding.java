/*
 * Keeps the root layout, the title text and the image view of an image-detail layout together with
 * the DotStInfoListItem bound to them; the subclass implementing setViewModel fills in the views,
 * and getViewModel hands back the stored item.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.listitem.DotStInfoListItem;

public abstract class ImageDetailBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected DotStInfoListItem mViewModel;

    /**
     * Views are passed positionally as rootLayout, titleView, imageView, an order that differs
     * from the field declarations, so a subclass must follow this list and not the fields.
     */
    protected ImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, TextView titleView, SimpleDraweeView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.imageView = imageView;
    }

    public abstract void setViewModel(@Nullable DotStInfoListItem viewModel);

    public DotStInfoListItem getViewModel() {
        return mViewModel;
    }
}
