/*
 * Declares the base for a binding that exposes a NestedScrollableHost and a
 * TwoRowsItemRecyclerView and carries a TwoRowsListItem variable. Subclasses implement setItem,
 * and getItem returns whatever mItem currently holds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.listitem.TwoRowsListItem;
import jp.ralvebex.android.dailystyling.ui.common.NestedScrollableHost;
import jp.ralvebex.android.dailystyling.ui.common.TwoRowsItemRecyclerView;

public abstract class ItemListBinding extends ViewDataBinding {

    public final NestedScrollableHost nestedHost;

    public final TwoRowsItemRecyclerView itemList;

    /**
     * mItem stays null until a subclass assigns it; getItem returns it unchanged.
     */
    protected TwoRowsListItem mItem;

    protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NestedScrollableHost nestedHost, TwoRowsItemRecyclerView itemList) {
        // The local field count is passed through to ViewDataBinding, which sizes the slots a
        // subclass can observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedHost = nestedHost;
        this.itemList = itemList;
    }

    public abstract void setItem(TwoRowsListItem item);

    public TwoRowsListItem getItem() {
        return mItem;
    }
}
