/*
 * Declares the binding for the barcode screen layout, holding a search button, a clear button, a
 * count label and a title text that a subclass constructor passes in. Both inflate methods build
 * it from R.layout.fragment_barcode with no parent and without attaching to one. The one-argument
 * form uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;
import androidx.databinding.DataBindingUtil;

/**
 * Barcode画面レイアウトのバインディング
 */
public abstract class BarcodeFragmentBinding extends ViewDataBinding {

    public final Button searchButton;

    public final Button clearButton;

    public final TextView countLabel;

    public final TextView titleText;

    protected BarcodeFragmentBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            Button searchButton, Button clearButton,
            TextView countLabel, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchButton = searchButton;
        this.clearButton = clearButton;
        this.countLabel = countLabel;
        this.titleText = titleText;
    }

    public static BarcodeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BarcodeFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // inflateInternal returns a plain ViewDataBinding, which is cast here to this type.
        return (BarcodeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_barcode, null, false, component);
    }
}
