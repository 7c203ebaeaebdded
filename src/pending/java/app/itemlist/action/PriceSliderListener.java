/*
 * Adapts a Material slider change listener: each change is cast to RangeSlider and passed,
 * together with the stored PriceFilterSlider, to PriceFilterSlider.dispatchThumbChange.
 */
package app.itemlist.action;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.RangeSlider;

import jp.ralvebex.android.dailystyling.ui.itemsearch.PriceFilterSlider;

public final class PriceSliderListener implements BaseOnChangeListener {

    public final PriceFilterSlider slider;

    public PriceSliderListener(PriceFilterSlider slider) {

        this.slider = slider;

    }

    @Override
    public final void onValueChange(Object param, float valueFrom, boolean fromUser) {

        // A source that is not a RangeSlider makes this cast throw ClassCastException.
        onValueChanged((RangeSlider) param, valueFrom, fromUser);

    }

    public final void onValueChanged(RangeSlider param, float valueFrom, boolean fromUser) {

        PriceFilterSlider.dispatchThumbChange(slider, param, valueFrom, fromUser);

    }
}
