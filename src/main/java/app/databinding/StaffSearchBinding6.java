/*
 * Holds the views of a staff search result screen, including a search button, the included search
 * bar as a nested StaffSearchBinding and a result list. A StaffSearchResultViewModel is kept in a
 * protected slot that a subclass's setViewModel fills, and getViewModel returns null until then.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.staff.result.StaffSearchResultViewModel;
import jp.ralvebex.android.dailystyling.ui.common.StaffSearchRecyclerView;

public abstract class StaffSearchBinding6 extends ViewDataBinding {

    protected StaffSearchResultViewModel viewModel;
    public final AppCompatButton searchButton;
    /**
     * This is a binding object for the included layout rather than a View, and its own fields give
     * access to the search bar's views.
     */
    public final StaffSearchBinding includedSearchBar;
    public final StaffSearchRecyclerView staffSearchList;
    public final Toolbar toolbar;

    protected StaffSearchBinding6(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton searchButton
        , StaffSearchBinding includedSearchBar
        , StaffSearchRecyclerView staffSearchList
        , Toolbar toolbar
    ) {
        super((bindingComponent), root, localFieldCount);
        this.searchButton = searchButton;
        this.includedSearchBar = includedSearchBar;
        this.staffSearchList = staffSearchList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(StaffSearchResultViewModel viewModel);


  public StaffSearchResultViewModel getViewModel() {
    return viewModel;
  }
}
