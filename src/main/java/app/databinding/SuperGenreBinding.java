/*
 * Declares the binding type for a super genre layout with a ListItemRecyclerView, a
 * SwipeRefreshLayout and a SuperGenreViewModel slot. Subclasses fill that slot through
 * setViewModel, and getViewModel returns it, which is null until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;
import jp.ralvebex.android.dailystyling.ui.home.supergenre.SuperGenreViewModel;

public abstract class SuperGenreBinding extends ViewDataBinding {
  @NonNull
  
  public final ListItemRecyclerView recyclerView;
  @NonNull
  
  public final SwipeRefreshLayout refreshLayout;

  protected SuperGenreViewModel mViewModel;

  /**
   * The views are stored once, in the order given, and the local field count is passed through to
   * ViewDataBinding.
   */
  protected SuperGenreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable SuperGenreViewModel viewModel);

  public SuperGenreViewModel getViewModel() {
    return mViewModel;
  }
}
