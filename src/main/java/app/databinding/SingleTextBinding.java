/*
 * Holds the single TextView of a layout in a final field, after handing the binding component,
 * root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    public final TextView textView;

    protected SingleTextBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        // initialize components
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
