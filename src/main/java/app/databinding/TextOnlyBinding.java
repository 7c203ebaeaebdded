/*
 * Keeps a layout's only TextView in a final field, after passing the binding component, root and
 * observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {

    public final TextView textView;

    protected TextOnlyBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        // initialize components
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
