package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lannoria.LannoRiaViewModel;
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;

/**
 * Abstract binding that exposes the item list and its SwipeRefreshLayout as final fields fixed at
 * construction. Subclasses implement the LannoRiaViewModel setter.
 */
public abstract class ListItemRecyclerBinding2 extends ViewDataBinding {
    public final ListItemRecyclerView itemList;
    public final SwipeRefreshLayout refreshLayout;
    protected LannoRiaViewModel viewModel;

    protected ListItemRecyclerBinding2(Object bindingComponent, View root, int localFieldCount,
            ListItemRecyclerView itemList, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(LannoRiaViewModel viewModel);

    public LannoRiaViewModel getViewModel() {
        return viewModel;
    }
}
