/*
 * Abstract binding for an item card that exposes four views and one bindable BoxSkuDpo.
 * setViewModel is left to a subclass, while getViewModel returns whatever value sits in the
 * protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.styling.BoxSkuDpo;

/**
 * Card binding with title, subtitle and price texts and a SimpleDraweeView image, filled from an
 * BoxSkuDpo.
 */
public abstract class ItemCardBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final SimpleDraweeView imageView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @Bindable
    protected BoxSkuDpo viewModel;

    protected ItemCardBinding2(Object bindingComponent, View root, int localFieldCount,
                               TextView titleText, SimpleDraweeView imageView, TextView subtitleText, TextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    public abstract void setViewModel(@Nullable BoxSkuDpo viewModel);

    public BoxSkuDpo getViewModel() {
        return viewModel;
    }
}
