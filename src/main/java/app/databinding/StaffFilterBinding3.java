/*
 * Exposes the views of a staff filter screen: confirm and reset buttons, a filter container, a
 * filter list, a coordinator layout and a toolbar. It also holds the filter view model bound to
 * them. The views arrive through the constructor, and the model only through a subclass's
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.search.staff.StaffFilterRecyclerView;
import staff.search.filter.StaffFilterViewModel;

public abstract class StaffFilterBinding3 extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final StaffFilterRecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Starts null. getViewModel returns whatever a subclass last stored here.
   */
  @Bindable
  protected StaffFilterViewModel viewModel;

  protected StaffFilterBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, LinearLayout filterContainer, StaffFilterRecyclerView recyclerView,
      CoordinatorLayout coordinatorLayout, Button resetButton, Toolbar toolbar) {
    // Parent state is set up first, then each view is assigned once to a final field so callers
    // can reach it without lookups.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.filterContainer = filterContainer;
    this.recyclerView = recyclerView;
    this.coordinatorLayout = coordinatorLayout;
    this.resetButton = resetButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable StaffFilterViewModel viewModel);

    public StaffFilterViewModel getViewModel() {
        return viewModel;
    }
}
