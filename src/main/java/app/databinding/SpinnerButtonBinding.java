/*
 * Declares the base binding for a layout with a button, a spinner and three text views, all passed
 * in through the constructor and exposed as final fields. It holds no variables, and subclasses
 * decide how the views are filled.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SpinnerButtonBinding extends ViewDataBinding {

    public final Button button;
    public final Spinner spinner;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    protected SpinnerButtonBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button button,
            Spinner spinner,
            TextView titleText,
            TextView subtitleText,
            TextView detailText) {
        // The base ViewDataBinding constructor has to run before the view fields are assigned, as
        // Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.spinner = spinner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

}
