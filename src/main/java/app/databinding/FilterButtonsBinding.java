/*
 * Base binding for a filter button row: three buttons plus an apply button, and a FilterViewModel
 * variable that subclasses set through setViewModel and getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel;

public abstract class FilterButtonsBinding extends ViewDataBinding {

    public final Button firstButton;

    public final Button secondButton;

    public final Button thirdButton;

    /**
     * The apply button is an AppCompatButton while the other three are plain Buttons.
     */
    public final AppCompatButton applyButton;

    /**
     * Starts null; only subclasses write it.
     */
    protected FilterViewModel viewModel;

    protected FilterButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button firstButton, Button secondButton, Button thirdButton, AppCompatButton applyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.applyButton = applyButton;
    }

    public abstract void setViewModel(FilterViewModel viewModel);

    public FilterViewModel getViewModel() {
        return viewModel;
    }
}
