/*
 * Abstract binding for a price filter popup row holding a single label. Its two static inflate
 * methods build the binding from the view_holder_price_filter_popup layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

public abstract class PriceFilterPopupBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;

    protected PriceFilterPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    @NonNull
    public static PriceFilterPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout through the data binding library using the given component, which may be
     * null. The result is attached to root only when attachToRoot is true.
     */
    @NonNull
    public static PriceFilterPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_price_filter_popup, root, attachToRoot, component);
    }
}
