package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.staffitem.StaffItemCategoriesView;
import jp.ralvebex.android.dailystyling.ui.staffitem.StaffItemViewModel;
import jp.ralvebex.android.dailystyling.ui.staffitem.StaffItemsView;

/**
 * Holds a staff-items screen (a category list, an item list inside a scroll view, a content layout
 * and a toolbar) plus the StaffItemViewModel it binds. The constructor exposes each list under two
 * names. Subclasses implement setViewModel, and getViewModel reads the stored model back.
 */
public abstract class StaffItemsBinding extends ViewDataBinding {
  /**
   * Refers to the same view as staffItemRecycler.
   */
  public final StaffItemsView itemsView;
  /**
   * Refers to the same view as categoriesListRecycler.
   */
  public final StaffItemCategoriesView categoriesView;

  @NonNull
  public final StaffItemCategoriesView categoriesListRecycler;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final StaffItemsView staffItemRecycler;

  @NonNull
  public final NestedScrollView staffItemsScrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it unchanged.
   */
  @Bindable
  protected StaffItemViewModel mViewModel;

  protected StaffItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StaffItemCategoriesView categoriesListRecycler, ConstraintLayout contentLayout,
      StaffItemsView staffItemRecycler, NestedScrollView staffItemsScrollView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The alias fields are assigned from the same arguments as the fields they mirror, so both
    // names always point at one object.
    this.itemsView = staffItemRecycler;
    this.categoriesView = categoriesListRecycler;
    this.categoriesListRecycler = categoriesListRecycler;
    this.contentLayout = contentLayout;
    this.staffItemRecycler = staffItemRecycler;
    this.staffItemsScrollView = staffItemsScrollView;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides how the model reaches the two lists.
   */
  public abstract void setViewModel(@Nullable StaffItemViewModel viewModel);

    public StaffItemViewModel getViewModel() {
        return mViewModel;
    }
}
