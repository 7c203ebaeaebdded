/*
 * Abstract binding that holds a LiveMovieCellRecyclerView and a NestedScrollableHost, with a
 * LiveMoviesListItem as its bound variable for a concrete subclass to apply.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listitem.LiveMoviesListItem;
import jp.ralvebex.android.dailystyling.ui.common.LiveMovieCellRecyclerView;
import jp.ralvebex.android.dailystyling.ui.common.NestedScrollableHost;

public abstract class LiveMovieBinding2 extends ViewDataBinding {
  @NonNull
  public final LiveMovieCellRecyclerView movieList;
  @NonNull
  public final NestedScrollableHost host;
  protected LiveMoviesListItem viewModel;
  /**
   * The host comes before the list in the arguments, which is the opposite of the field order.
   */
  protected LiveMovieBinding2(
    @NonNull Object obj,
    @NonNull View view,
    int i,
    @NonNull NestedScrollableHost host,
    @NonNull LiveMovieCellRecyclerView liveMovieCellRecyclerView) {
    super(obj, view, i);
    this.host = host;
    this.movieList = liveMovieCellRecyclerView;
  }
  /**
   * The getter returns whatever the subclass setter stored, and null before that.
   */
  public abstract void setViewModel(@Nullable LiveMoviesListItem liveMoviesListItem);

    public LiveMoviesListItem getViewModel() {
        return viewModel;
    }
}
