/*
 * Abstract binding base for a SecretSaleItemHeaderListItem, holding count, name, date and price
 * text views. Subclasses implement setViewModel; getViewModel just returns the protected field,
 * which is null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listitem.SecretSaleItemHeaderListItem;

public abstract class TextBaseBinding2 extends ViewDataBinding {

    protected SecretSaleItemHeaderListItem viewModel;

    protected TextBaseBinding2(Object bindingComponent, View root, int localFieldCount
        , TextView countView
        , TextView nameView
        , TextView dateView
        , TextView priceView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.countView = countView;
        this.nameView = nameView;
        this.dateView = dateView;
        this.priceView = priceView;
    }

    public final TextView countView;

    public final TextView nameView;

    public final TextView dateView;

    public final TextView priceView;

    public abstract void setViewModel(SecretSaleItemHeaderListItem viewModel);

    public SecretSaleItemHeaderListItem getViewModel() {
        return viewModel;
    }
}
