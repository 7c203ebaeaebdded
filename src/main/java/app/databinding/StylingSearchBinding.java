/*
 * Abstract binding for a layout with one StylingSearchRecyclerView, holding a
 * StylingSearchViewModel that a subclass stores through setViewModel and that getViewModel
 * returns, null until set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.search.styling.StylingSearchRecyclerView;
import jp.ralvebex.android.dailystyling.ui.search.styling.StylingSearchViewModel;

public abstract class StylingSearchBinding extends ViewDataBinding {
    protected StylingSearchViewModel viewModel;

    public final StylingSearchRecyclerView recyclerView;
    protected StylingSearchBinding(Object bindingComponent, View root, int localFieldCount
        , StylingSearchRecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract so that each concrete binding decides how the model's data reaches the recycler.
     */
    public abstract void setViewModel(StylingSearchViewModel viewModel);

  public StylingSearchViewModel getViewModel() {
    return viewModel;
  }
}
