/*
 * Abstract binding base for a filter dialog. It holds the min and max price texts, a
 * selected-count text, a confirm button and a price slider, all passed in by a subclass, plus a
 * FilterViewModel that subclasses set through setViewModel and callers read back with
 * getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel;
import jp.ralvebex.android.dailystyling.ui.itemsearch.PriceFilterSlider;

public abstract class FilterDialogBinding extends ViewDataBinding {
  public final android.view.View reset;

    public final TextView minPriceText;
    public final TextView maxPriceText;
    public final TextView selectedCountText;
    public final Button confirmButton;
    public final PriceFilterSlider priceSlider;
    protected FilterViewModel viewModel;

    protected FilterDialogBinding(Object bindingComponent, View root, int localFieldCount,
            TextView minPriceText, TextView maxPriceText, TextView selectedCountText,
            Button confirmButton, PriceFilterSlider priceSlider) {
        super(bindingComponent, root, localFieldCount);
    // Unlike the other views, reset is looked up on root by id instead of being passed in, and it
    // is null when root has no view with that id.
    this.reset = (android.view.View) root.findViewById(jp.ralvebex.android.dailystyling.R.id.reset);
        this.minPriceText = minPriceText;
        this.maxPriceText = maxPriceText;
        this.selectedCountText = selectedCountText;
        this.confirmButton = confirmButton;
        this.priceSlider = priceSlider;
    }

    public abstract void setViewModel(FilterViewModel viewModel);

  public FilterViewModel getViewModel() {
    return viewModel;
  }
}
