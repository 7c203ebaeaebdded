/*
 * Abstract binding base exposing a NestedScrollableHost and an ItemHistoryRecyclerView, plus an
 * ItemHistoryListItem variable a subclass accepts through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listitem.ItemHistoryListItem;
import jp.ralvebex.android.dailystyling.ui.common.NestedScrollableHost;
import jp.ralvebex.android.dailystyling.ui.home.supergenre.itemhistory.ItemHistoryRecyclerView;

public abstract class ItemHistoryBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollableHost nestedHost;

    @NonNull
    public final ItemHistoryRecyclerView historyList;

    /**
     * Read by getViewModel; stays null until something assigns it.
     */
    protected ItemHistoryListItem viewModel;

    /**
     * Both view references are final and declared non-null; localFieldCount passes straight
     * through to ViewDataBinding.
     */
    protected ItemHistoryBinding(Object bindingComponent, View root, int localFieldCount,
                                 NestedScrollableHost nestedHost, ItemHistoryRecyclerView historyList) {
        super(bindingComponent, root, localFieldCount);
        this.nestedHost = nestedHost;
        this.historyList = historyList;
    }

    public abstract void setViewModel(@Nullable ItemHistoryListItem viewModel);

    public ItemHistoryListItem getViewModel() {
        return viewModel;
    }
}
