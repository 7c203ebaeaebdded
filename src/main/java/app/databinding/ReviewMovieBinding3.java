/*
 * Binds a swipe-refresh layout and a review movie list to a FavoriteReviewMovieViewModel; the view
 * model setter is implemented by a subclass, and getViewModel returns the protected field, which
 * is null until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.ralvebex.android.dailystyling.ui.common.ReviewMovieRecyclerView;
import jp.ralvebex.android.dailystyling.ui.favorite.staffboard.reviewmovie.FavoriteReviewMovieViewModel;

public abstract class ReviewMovieBinding3 extends ViewDataBinding {

    public final ReviewMovieRecyclerView reviewMovieList;

    public final SwipeRefreshLayout refreshLayout;

    protected FavoriteReviewMovieViewModel viewModel;

    /**
     * The list comes first and the refresh layout second; because their types differ, swapping
     * them would not compile.
     */
    protected ReviewMovieBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ReviewMovieRecyclerView reviewMovieList, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewMovieList = reviewMovieList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(FavoriteReviewMovieViewModel viewModel);

  public FavoriteReviewMovieViewModel getViewModel() {
    return viewModel;
  }
}
