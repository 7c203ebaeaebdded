/*
 * Declares a list recycler and the swipe-refresh layout around it for RecyclerRefreshBinding2,
 * which passes them in constructor order. No variables are declared, so callers wire the list
 * content and pull-to-refresh themselves.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The abstract binding that RecyclerRefreshBinding2 implements; its views in the order that RecyclerRefreshBinding2 hands them in. */
public abstract class RecyclerRefreshBindingBase extends ViewDataBinding {
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView recycler;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  protected RecyclerRefreshBindingBase(Object _bindingComponent, View _root, int _localFieldCount, jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView recycler, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

}
