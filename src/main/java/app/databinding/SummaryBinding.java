/*
 * Abstract binding base that only holds an icon view and title and value text views, with no
 * variables, setters or bind logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {


    protected SummaryBinding(Object bindingComponent, View root, int localFieldCount
        , View iconView
        , TextView titleView
        , TextView valueView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public final View iconView;

    public final TextView titleView;

    public final TextView valueView;

}
