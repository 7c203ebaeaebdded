/*
 * Abstract binding base holding a ListItemRecyclerView and a SwipeRefreshLayout with a
 * LiveMovieViewModel variable. A subclass passes the views to the constructor and implements
 * setViewModel, while getViewModel reads the stored field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.livemovie.LiveMovieViewModel;
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;

public abstract class ListItemRecyclerBinding2 extends ViewDataBinding {
    public final ListItemRecyclerView itemList;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * The constructor does not set it, so getViewModel returns null until something assigns it.
     */
    protected LiveMovieViewModel viewModel;

    protected ListItemRecyclerBinding2(Object bindingComponent, View root, int localFieldCount,
            ListItemRecyclerView itemList, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(LiveMovieViewModel viewModel);

    public LiveMovieViewModel getViewModel() {
        return viewModel;
    }
}
