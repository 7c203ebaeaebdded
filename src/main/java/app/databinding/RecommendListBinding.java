/*
 * Abstract binding base for a list screen with a title text, a toolbar, an item list and two
 * MessageViews named for error and empty states. It takes a RecommendItemViewModel as its one
 * variable. A subclass implements setViewModel and stores the value in the protected field;
 * getViewModel returns only that field, null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.ItemRecyclerView;
import jp.ralvebex.android.dailystyling.ui.common.MessageView;
import jp.ralvebex.android.dailystyling.ui.home.recommendlist.item.RecommendItemViewModel;

public abstract class RecommendListBinding extends ViewDataBinding {
  public final TextView titleText;

  public final MessageView errorMessage;

  public final MessageView emptyMessage;

  public final ItemRecyclerView recyclerView;

  public final Toolbar toolbar;

  protected RecommendItemViewModel viewModel;

  protected RecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, MessageView errorMessage, MessageView emptyMessage,
      ItemRecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.errorMessage = errorMessage;
    this.emptyMessage = emptyMessage;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(RecommendItemViewModel viewModel);

    public RecommendItemViewModel getViewModel() {
        return viewModel;
    }
}
