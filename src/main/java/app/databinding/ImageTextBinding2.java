/*
 * Bundles a divider, an icon and a label with the LiveMovieFilterAllListItem they display;
 * setViewModel is left to a subclass and getViewModel returns the item held in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.listitem.LiveMovieFilterAllListItem;

public abstract class ImageTextBinding2 extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;
    @Bindable
    protected LiveMovieFilterAllListItem mViewModel;

    /**
     * divider is typed as plain View, so any view is accepted there, while iconView and labelView
     * must match their declared types.
     */
    protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, ImageView iconView, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public abstract void setViewModel(@Nullable LiveMovieFilterAllListItem viewModel);

    public LiveMovieFilterAllListItem getViewModel() {
        return mViewModel;
    }
}
