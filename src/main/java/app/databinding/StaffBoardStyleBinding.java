/*
 * Declares the field layout of a staff-board style list binding: one recycler view reachable under
 * two names, and a swipe-refresh container.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.favorite.staffboard.style.FavoriteStyleState;

/**
 * Holds the recycler and swipe-refresh views and the FavoriteStyleState variable. The views
 * are fixed at construction; concrete bindings implement setViewModel.
 */
public abstract class StaffBoardStyleBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView styleList;

        @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
        @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * Null until a concrete setViewModel stores a state; getViewModel returns it unchanged.
     */
    protected FavoriteStyleState mViewModel;

    protected StaffBoardStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.styleList = recyclerView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setViewModel(@Nullable FavoriteStyleState ViewModel);

    public FavoriteStyleState getViewModel() {
        return mViewModel;
    }
}
