/*
 * Abstract binding base for a screen with an app bar, a toolbar, a progress bar and a list, taking
 * a PurchaseHistoryViewModel as its one variable. The views are passed in once by a subclass
 * constructor and kept in final fields. getViewModel returns the protected field that only the
 * subclass's setViewModel assigns.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;
import jp.ralvebex.android.dailystyling.ui.purchasehistory.PurchaseHistoryViewModel;

public abstract class PurchaseHistoryBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ContentLoadingProgressBar progressBar;

  public final ListItemRecyclerView recyclerView;

  public final Toolbar toolbar;

  protected PurchaseHistoryViewModel viewModel;

  protected PurchaseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ContentLoadingProgressBar progressBar,
      ListItemRecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(PurchaseHistoryViewModel viewModel);

  public PurchaseHistoryViewModel getViewModel() {
    return viewModel;
  }
}
