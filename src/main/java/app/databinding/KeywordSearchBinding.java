/*
 * Gives typed access to the keyword search screen's views, an app bar, a container, a SearchView,
 * a Toolbar and two list views, one for keywords and one for suggestions, together with the
 * KeywordSearchViewModel bound to it. All views are fixed at construction, and storing the model
 * is left to an implementation of setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.ralvebex.android.dailystyling.ui.search.keyword.KeywordSearchRecyclerView;
import jp.ralvebex.android.dailystyling.ui.search.keyword.KeywordSearchViewModel;
import jp.ralvebex.android.dailystyling.ui.search.keyword.SuggestKeywordSearchRecyclerView;

public abstract class KeywordSearchBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final ConstraintLayout container;

  public final KeywordSearchRecyclerView keywordRecyclerView;

  public final SearchView searchView;

  public final SuggestKeywordSearchRecyclerView suggestRecyclerView;

  public final Toolbar toolbar;

  /**
   * Read by getViewModel; null until an implementation of setViewModel assigns it.
   */
  protected KeywordSearchViewModel mViewModel;

  protected KeywordSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout container, KeywordSearchRecyclerView keywordRecyclerView,
      SearchView searchView, SuggestKeywordSearchRecyclerView suggestRecyclerView, Toolbar toolbar) {
    // The parent constructor runs first; it records the root and sizes the local field observers
    // before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.keywordRecyclerView = keywordRecyclerView;
    this.searchView = searchView;
    this.suggestRecyclerView = suggestRecyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(KeywordSearchViewModel viewModel);

    public KeywordSearchViewModel getViewModel() {
        return mViewModel;
    }
}
