/*
 * Abstract base that holds a single TextView for bindings whose layout exposes one text view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding8 extends ViewDataBinding {
    // views
    public final TextView textView;

    protected SingleTextBinding8(Object bindingComponent, View root, int localFieldCount
          , TextView textView
        ) {
        // localFieldCount tells the binding runtime how many observable fields a subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
