/*
 * Keeps a title and a subtitle TextView plus a String that a subclass stores through setText and
 * getText returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setText assigns it.
     */
    protected String text;
    public final TextView subtitleView;
    public final TextView    titleView;

    protected TwoTextBinding(Object bindingComponent, View root, int localFieldCount, TextView subtitleView, TextView titleView) {
        // initialize components
        super(bindingComponent, root, localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    public abstract void setText(String text);

    public String getText() {
        return text;
    }
}
