/*
 * Abstract binding exposing an action button and a ListItemRecyclerView, plus a bindable
 * LiveDetailViewModel whose setter a subclass supplies and whose getter returns the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;
import livedetail.LiveDetailViewModel;

public abstract class ListItemBinding extends ViewDataBinding{

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final ListItemRecyclerView recyclerView;

  /**
   * Protected and written only by subclasses, since the setter here is abstract; getViewModel
   * returns null until one assigns it.
   */
  @Bindable
  protected LiveDetailViewModel viewModel;

  protected ListItemBinding(Object bindingComponent, View root, int localFieldCount,
                            ImageButton actionButton, ListItemRecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable LiveDetailViewModel viewModel);

    public LiveDetailViewModel getViewModel() {
        return viewModel;
    }
}
