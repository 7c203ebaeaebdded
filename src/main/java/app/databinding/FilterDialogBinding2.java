/*
 * Abstract binding base holding a filter list view and a FilterViewModel variable. getViewModel
 * only returns what a subclass's setViewModel has stored in the protected field, and stays null
 * until then.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel;
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter.FilterSelectRecyclerView;

public abstract class FilterDialogBinding2 extends ViewDataBinding {
  public final FilterSelectRecyclerView recyclerView;

  protected FilterViewModel viewModel;

  protected FilterDialogBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, FilterSelectRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(FilterViewModel viewModel);

    public FilterViewModel getViewModel() {
        return viewModel;
    }
}
