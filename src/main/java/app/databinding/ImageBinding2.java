/*
 * Abstract binding for a layout with one SimpleDraweeView, holding an ImageListItem view model
 * that a concrete subclass stores through setViewModel and that getViewModel returns as is, null
 * until set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.listitem.ImageListItem;

public abstract class ImageBinding2 extends ViewDataBinding {
    protected ImageListItem viewModel;

    public final SimpleDraweeView imageView;
    protected ImageBinding2(Object bindingComponent, View root, int localFieldCount
        , SimpleDraweeView imageView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setViewModel(ImageListItem viewModel);

    public ImageListItem getViewModel() {
        return viewModel;
    }
}
