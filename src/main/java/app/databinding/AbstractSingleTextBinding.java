/*
 * Declares the base binding for a layout with a single title TextView. It holds no variables, only
 * the view reference passed to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSingleTextBinding extends ViewDataBinding {

    public final TextView titleText;

    protected AbstractSingleTextBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

}
