/*
 * Abstract binding base holding a filter list recycler view, an apply button and a toolbar, with a
 * FilterViewModel2 variable that subclasses receive through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.filter2.FilterViewModel2;
import jp.ralvebex.android.dailystyling.ui.filter.view.FilterListRecyclerView;

public abstract class FilterListBinding2 extends ViewDataBinding {
    public final FilterListRecyclerView filterList;
    public final Button applyButton;
    public final Toolbar toolbar;
    /**
     * There is no getter, so only subclasses and classes in this package can read it.
     */
    protected FilterViewModel2 viewModel;

    protected FilterListBinding2(Object bindingComponent, View root, int localFieldCount,
            FilterListRecyclerView filterList, Button applyButton, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.filterList = filterList;
        this.applyButton = applyButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(FilterViewModel2 viewModel);
}
