/*
 * Abstract binding for an item detail image layout that exposes a text view, a plain ImageView and
 * a SimpleDraweeView. It keeps an ItemDetailImage view model that the subclass's setViewModel
 * stores and getViewModel reads back unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailImage;

public abstract class ItemDetailBinding8 extends ViewDataBinding {
    protected ItemDetailImage viewModel;

    public final TextView textView;
    public final ImageView imageView;
    public final SimpleDraweeView photoView;
    protected ItemDetailBinding8(Object bindingComponent, View root, int localFieldCount
        , TextView textView
        , ImageView imageView
        , SimpleDraweeView photoView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.imageView = imageView;
        this.photoView = photoView;
    }

    public abstract void setViewModel(ItemDetailImage viewModel);

    /**
     * Null until a subclass's setViewModel has assigned the field.
     */
    public ItemDetailImage getViewModel() {
        return viewModel;
    }
}
