/*
 * Holds a list and its pull-to-refresh container for data binding, together with a
 * FavoriteShopState that subclasses set through setViewState and that getViewState returns from
 * the protected field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.favorite.di.FavoriteShopState;

public abstract class RefreshableListBinding2 extends ViewDataBinding {

  public final RecyclerView list;
  public final SwipeRefreshLayout refreshLayout;

  protected FavoriteShopState viewState;

  protected RefreshableListBinding2(Object bindingComponent, View view, int localFieldCount
    , RecyclerView list
    , SwipeRefreshLayout refreshLayout
    ) {
    super(bindingComponent, view, localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewState(FavoriteShopState viewState);


  /**
   * Returns whatever is in viewState, which is null until it is assigned.
   */
  public FavoriteShopState getViewState() {
    return viewState;
  }
}
