/*
 * Wraps a single nested ColorChipItemBinding as its content and carries the ItemListItemData it
 * represents; a subclass binds the data through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.listitem.ItemListItemData;

public abstract class ItemBinding2 extends ViewDataBinding {
    /**
     * This is itself a binding rather than a view, so the chip's own views are reached through its
     * fields.
     */
    @NonNull
    public final ColorChipItemBinding contentView;
    @Bindable
    protected ItemListItemData mViewModel;

    protected ItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ColorChipItemBinding contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }

    public abstract void setViewModel(@Nullable ItemListItemData viewModel);

    public ItemListItemData getViewModel() {
        return mViewModel;
    }
}
