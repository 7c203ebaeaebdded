/*
 * Holds a ListItemRecyclerView inside a SwipeRefreshLayout for subclasses. There are no variables,
 * so the constructor forwards the component, root and local field count to ViewDataBinding and
 * keeps the two views in the order passed, list first.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;

public abstract class RefreshableListBinding extends ViewDataBinding {
  @NonNull
  public final ListItemRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected RefreshableListBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ListItemRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
