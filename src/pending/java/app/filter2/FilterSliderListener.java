/*
 * Adapts a Material slider change listener for the filter dialog. onValueChange casts the untyped
 * source to RangeSlider and forwards it, together with the stored fragment and price-slider
 * binding, to FilterDialogFragment.onSliderChanged.
 */
package app.filter2;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.RangeSlider;

import app.databinding.PriceFilterSliderBinding;

public final class FilterSliderListener implements BaseOnChangeListener {
    public final FilterDialogFragment filter;

    public final PriceFilterSliderBinding listener;

    public FilterSliderListener(FilterDialogFragment filter, PriceFilterSliderBinding listener) {

        this.filter = filter;

        this.listener = listener;

    }

    @Override
    public final void onValueChange(Object obj, float valueFrom, boolean fromUser) {

        // Throws ClassCastException if the listener is registered on a slider that is not a
        // RangeSlider.
        onValueChanged((RangeSlider) obj, valueFrom, fromUser);

    }

    public final void onValueChanged(RangeSlider slider, float value, boolean fromUser) {

        FilterDialogFragment.onSliderChanged(filter, listener, slider, value, fromUser);

    }
}
