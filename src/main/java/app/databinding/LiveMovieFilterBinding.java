/*
 * Abstract binding base for a list with two variables: viewModel, typed FilterMode, and filter,
 * typed LiveMovieFilterViewModel. Each has an abstract setter for a subclass and a getter that
 * returns the protected field, which stays null until that subclass assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.LiveMovieFilterViewModel;
import livemoviefilter.FilterMode;

public abstract class LiveMovieFilterBinding extends ViewDataBinding {
  public final ListItemRecyclerView recyclerView;

  protected FilterMode viewModel;

  protected LiveMovieFilterViewModel filter;

  protected LiveMovieFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(FilterMode viewModel);

  public abstract void setFilter(LiveMovieFilterViewModel filter);

    public FilterMode getViewModel() {
        return viewModel;
    }

    public LiveMovieFilterViewModel getFilter() {
        return filter;
    }
}
