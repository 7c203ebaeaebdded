/*
 * Base binding for a pull-to-refresh list bound to a FavoriteItemState. A subclass passes the
 * RecyclerView and the SwipeRefreshLayout and implements setViewModel, which stores the state for
 * getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.favorite2.FavoriteItemState;

public abstract class RecyclerRefreshBinding3 extends ViewDataBinding {
  /**
   * recyclerView and listView both receive the same constructor argument, so they name one
   * RecyclerView instance.
   */
  public final androidx.recyclerview.widget.RecyclerView recyclerView;


    protected FavoriteItemState mViewModel;
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;

    protected RecyclerRefreshBinding3(final Object _bindingComponent,
                                      final View _root, final int _localFieldCount,
                                      final RecyclerView listView,
                                      final SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = listView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(FavoriteItemState viewModel);

  public FavoriteItemState getViewModel() {
    return mViewModel;
  }
}
