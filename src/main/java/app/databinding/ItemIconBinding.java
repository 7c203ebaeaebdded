/*
 * Exposes one item icon view and an abstract setViewModel for the icon-list item; getViewModel
 * returns mViewModel, which stays null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listitem.ItemDetailItemIconsListItem;
import jp.ralvebex.android.dailystyling.ui.common.ItemIconView;

public abstract class ItemIconBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so the reference never changes for the life of this
     * binding.
     */
    @NonNull
    public final ItemIconView iconView;

    protected ItemDetailItemIconsListItem mViewModel;

    protected ItemIconBinding(Object bindingComponent, View root, int localFieldCount
      , ItemIconView iconView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
    }

    public abstract void setViewModel(@Nullable ItemDetailItemIconsListItem ViewModel);

    public ItemDetailItemIconsListItem getViewModel() {
        return mViewModel;
    }
}
