/*
 * Binds a price filter row: a RangeSlider, min and max price texts, a max label and an apply
 * button, with the minimum and maximum prices held as strings. The static inflate methods build
 * the row from R.layout.view_holder_price_filter_slider and cast the result to this type, so that
 * layout has to be bound by a subclass of this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;

import jp.ralvebex.android.dailystyling.R;

public abstract class PriceFilterSliderBinding extends ViewDataBinding {

    @NonNull
    public final Button applyButton;
    @NonNull
    public final TextView maxLabel;
    @NonNull
    public final TextView minPriceText;
    @NonNull
    public final RangeSlider priceSlider;
    @NonNull
    public final TextView maxPriceText;
    /**
     * Both prices are kept as String, not as numbers, and either may be null.
     */
    @Bindable
    protected String mMinPrice;
    @Bindable
    protected String mMaxPrice;

    protected PriceFilterSliderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView maxPriceText
        , TextView minPriceText
        , TextView maxLabel
        , Button applyButton
        , RangeSlider priceSlider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maxPriceText = maxPriceText;
        this.minPriceText = minPriceText;
        this.maxLabel = maxLabel;
        this.applyButton = applyButton;
        this.priceSlider = priceSlider;
    }
    /**
     * Abstract, so a concrete subclass decides how each price reaches the text views.
     */
    public abstract void setMinPrice(@Nullable String minPrice);
    public abstract void setMaxPrice(@Nullable String maxPrice);

    /**
     * Uses the default binding component registered with DataBindingUtil, which may be null.
     */
    @NonNull
    public static PriceFilterSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriceFilterSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding attached to it; when
        // attachToRoot is true the row is added to root as LayoutInflater.inflate would do.
        return (PriceFilterSliderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_price_filter_slider, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns the stored string unchanged, null if none was set.
     */
    public String getMinPrice() {
        return mMinPrice;
    }

    public String getMaxPrice() {
        return mMaxPrice;
    }
}
