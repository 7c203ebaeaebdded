/*
 * Abstract binding base for a filter screen with a toolbar, a list, a container, a coordinator
 * layout and two buttons, primary and secondary, taking a StaffSearchViewModel as its one
 * variable. All views are passed in once by a subclass constructor and kept in final fields.
 * getViewModel returns the protected field that only the subclass's setViewModel assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.search.staff.StaffFilterRecyclerView;
import staffsearch.StaffSearchViewModel;

public abstract class StaffFilterBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final LinearLayout container;

  public final StaffFilterRecyclerView recyclerView;

  public final CoordinatorLayout coordinator;

  public final Button secondaryButton;

  public final Toolbar toolbar;

  protected StaffSearchViewModel viewModel;

  protected StaffFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, LinearLayout container, StaffFilterRecyclerView recyclerView,
      CoordinatorLayout coordinator, Button secondaryButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.container = container;
    this.recyclerView = recyclerView;
    this.coordinator = coordinator;
    this.secondaryButton = secondaryButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(StaffSearchViewModel viewModel);

    public StaffSearchViewModel getViewModel() {
        return viewModel;
    }
}
