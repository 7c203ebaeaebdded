/*
 * Declares the binding for the discounted-price layout, with its four text views and an abstract
 * setter for a PriceState.DiscountedPrice view model. The two static inflate overloads are the
 * entry points: the short one forwards to the long one, which inflates the fixed
 * view_price_discount layout through ViewDataBinding.inflateInternal. That call builds the
 * concrete binding for the layout and returns it typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.itemdetail.PriceState;

public abstract class AbstractPriceDiscountBinding extends ViewDataBinding {

    public final TextView discountText;

    public final TextView normalPriceText;

    public final TextView discountRateText;

    public final TextView pointText;

    /**
     * Starts as null and is only read back by getViewModel here; a subclass's setViewModel is
     * expected to store it.
     */
    protected PriceState.DiscountedPrice viewModel;

    protected AbstractPriceDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView discountText, TextView normalPriceText, TextView discountRateText,
        TextView pointText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountText = discountText;
        this.normalPriceText = normalPriceText;
        this.discountRateText = discountRateText;
        this.pointText = pointText;
    }

    public abstract void setViewModel(PriceState.DiscountedPrice viewModel);

    public static AbstractPriceDiscountBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This overload passes the default component to the four-argument inflate.
        Object defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, defaultComponent);
    }

    /**
     * The layout id is fixed, so every binding created here comes from view_price_discount. When
     * attachToRoot is true, the inflated view is added to root.
     */
    public static AbstractPriceDiscountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<AbstractPriceDiscountBinding>inflateInternal(inflater, R.layout.view_price_discount, root, attachToRoot, component);
    }

    public PriceState.DiscountedPrice getViewModel() {
        return viewModel;
    }
}
