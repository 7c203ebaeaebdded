/*
 * Abstract binding base for a screen with a toolbar and a list, holding a ScoreHistoryViewModel as
 * its variable. Subclasses assign the protected viewModel in setViewModel, and getViewModel
 * returns that field, null until set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;
import jp.ralvebex.android.dailystyling.ui.scorehistory.ScoreHistoryViewModel;

public abstract class ScoreHistoryBinding extends ViewDataBinding {
  public final ListItemRecyclerView recyclerView;

  public final Toolbar toolbar;

  protected ScoreHistoryViewModel viewModel;

  protected ScoreHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemRecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(ScoreHistoryViewModel viewModel);

    public ScoreHistoryViewModel getViewModel() {
        return viewModel;
    }
}
