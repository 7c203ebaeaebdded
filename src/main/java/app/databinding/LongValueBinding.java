/*
 * Binds a value TextView and a divider view to a boxed Long; setAnswerCount is left to a subclass,
 * and getAnswerCount returns the protected itemId field, which can be null because its type is
 * Long rather than long.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LongValueBinding extends ViewDataBinding {

    public final TextView valueText;

    public final View divider;

    protected Long itemId;

    protected LongValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView valueText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
        this.divider = divider;
    }

    public abstract void setAnswerCount(Long itemId);

    public Long getAnswerCount() {
        return itemId;
    }
}
