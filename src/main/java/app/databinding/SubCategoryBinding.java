/*
 * Holds a ConstraintLayout named root, an ItemSubCategoryRecyclerView, a CoordinatorLayout and a
 * Toolbar, plus an ItemSubCategoryViewModel. The constructor stores the views in argument order,
 * and setViewModel is left to a subclass. getViewModel returns mViewModel, which is null until a
 * subclass assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.search.category.ItemSubCategoryRecyclerView;
import jp.ralvebex.android.dailystyling.ui.search.category.ItemSubCategoryViewModel;

public abstract class SubCategoryBinding extends ViewDataBinding {
  /**
   * This field named root is a view passed in like the others. It is not the _root argument handed
   * to ViewDataBinding; the two arrive as separate parameters.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ItemSubCategoryRecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Toolbar toolbar;

  protected ItemSubCategoryViewModel mViewModel;

  protected SubCategoryBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout root,
      @NonNull ItemSubCategoryRecyclerView recyclerView, @NonNull CoordinatorLayout coordinator,
      @NonNull Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.recyclerView = recyclerView;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ItemSubCategoryViewModel viewModel);

    public ItemSubCategoryViewModel getViewModel() {
        return mViewModel;
    }
}
