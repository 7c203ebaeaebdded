/*
 * Keeps the list and toolbar of a staff recommendation screen, along with the view model bound to
 * them. A concrete subclass supplies the views and implements the setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.home.recommendlist.staff.RecommendStaffListRecyclerView;
import jp.ralvebex.android.dailystyling.ui.home.recommendlist.staff.RecommendStaffViewModel;

public abstract class RecommendStaffListBinding extends ViewDataBinding {
  @NonNull
  public final RecommendStaffListRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until a subclass's setViewModel stores a value. getViewModel returns it unchanged.
   */
  @Bindable
  protected RecommendStaffViewModel viewModel;

  protected RecommendStaffListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecommendStaffListRecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable RecommendStaffViewModel viewModel);

  public RecommendStaffViewModel getViewModel() {
    return viewModel;
  }
}
