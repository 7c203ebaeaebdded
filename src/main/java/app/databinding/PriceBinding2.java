/*
 * Abstract binding for a layout with three text views and a SimpleDraweeView, holding a
 * LiveMovieArchiveItem view model that the subclass sets and getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.listitem.LiveMovieArchiveItem;

public abstract class PriceBinding2 extends ViewDataBinding {
    protected LiveMovieArchiveItem viewModel;

    public final TextView textView;
    public final SimpleDraweeView imageView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    protected PriceBinding2(Object bindingComponent, View root, int localFieldCount
        , TextView textView
        , SimpleDraweeView imageView
        , TextView secondTextView
        , TextView thirdTextView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.imageView = imageView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    /**
     * Abstract so that each concrete binding decides how the item's values reach the four views.
     */
    public abstract void setViewModel(LiveMovieArchiveItem viewModel);

    public LiveMovieArchiveItem getViewModel() {
        return viewModel;
    }
}
