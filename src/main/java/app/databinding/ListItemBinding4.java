/*
 * Holds the list and toolbar views of a live movie list screen, plus a protected view model slot.
 * A subclass fills the slot through setViewModel and getViewModel reads it, returning null until
 * then.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.livemovielist.LiveMovieListViewModel;
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;

public abstract class ListItemBinding4 extends ViewDataBinding {

    protected LiveMovieListViewModel viewModel;
    public final ListItemRecyclerView listItemList;
    public final Toolbar toolbar;

    protected ListItemBinding4(Object bindingComponent, View root, int localFieldCount
        , ListItemRecyclerView listItemList
        , Toolbar toolbar
    ) {
        super((bindingComponent), root, localFieldCount);
        this.listItemList = listItemList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(LiveMovieListViewModel viewModel);

    public LiveMovieListViewModel getViewModel() {
        return viewModel;
    }
}
