/*
 * Abstract binding for the view_price_normal layout. It holds an OriginalPrice model and offers
 * static inflate methods that build the layout's binding through the data binding library; it
 * exposes no view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

import jp.ralvebex.android.dailystyling.ui.itemdetail.PriceState.OriginalPrice;

public abstract class PriceNormalBinding extends ViewDataBinding {

    protected OriginalPrice mViewModel;

    protected PriceNormalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static PriceNormalBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component on to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PriceNormalBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast requires that the binding generated for R.layout.view_price_normal extends this
        // class, otherwise it throws ClassCastException. root is used for layout parameters and
        // receives the view only when attachToRoot is true.
        return (PriceNormalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_price_normal, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(OriginalPrice ViewModel);

    public OriginalPrice getViewModel() {
        return mViewModel;
    }
}
