/*
 * Declares a TextView reference and a SubBrandIndexItem model for subclasses, which must implement
 * setModel; getModel returns the stored model, which stays null until a subclass sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ui.subbrand.SubBrandIndexItem;

public abstract class TextUiBinding extends ViewDataBinding {

    protected SubBrandIndexItem model;

    public final TextView textView;

    protected TextUiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setModel(SubBrandIndexItem model);

    public SubBrandIndexItem getModel() {
        return model;
    }
}
