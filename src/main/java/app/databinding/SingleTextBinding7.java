/*
 * Abstract binding for a layout with a single TextView that holds an int count, stored by the
 * subclass's setCount, returned by getCount and zero until set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding7 extends ViewDataBinding {
    protected int count;

    public final TextView textView;
    protected SingleTextBinding7(Object bindingComponent, View root, int localFieldCount
        , TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setCount(int count);

    public int getCount() {
        return count;
    }
}
