/*
 * Holds the brand list and toolbar of a brand search screen, both final and assigned once in the
 * constructor. The view model slot is typed SearchBrandStateFactory. A subclass sets it through
 * setViewModel, and getViewModel returns it, or null before that.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.search.brand.SearchBrandRecyclerView;
import jp.ralvebex.android.dailystyling.ui.search.brand.SearchBrandStateFactory;

public abstract class SearchBrandBinding extends ViewDataBinding {

    protected SearchBrandStateFactory viewModel;
    public final SearchBrandRecyclerView brandList;
    public final Toolbar toolbar;

    protected SearchBrandBinding(Object bindingComponent, View root, int localFieldCount
        , SearchBrandRecyclerView brandList
        , Toolbar toolbar
    ) {
        super((bindingComponent), root, localFieldCount);
        this.brandList = brandList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SearchBrandStateFactory viewModel);


  public SearchBrandStateFactory getViewModel() {
    return viewModel;
  }
}
