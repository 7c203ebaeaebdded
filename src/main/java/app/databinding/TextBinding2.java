/*
 * Abstract base for a two-line row bound to a KeywordSearchHistory, exposing a subtitle and a
 * title view. Subclasses implement setModel and store the model in the protected field that
 * getModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.history.KeywordSearchHistory;

public abstract class TextBinding2 extends ViewDataBinding {
    // views
    public final TextView subtitleView;
    public final TextView titleView;
    // variables
    protected KeywordSearchHistory model;

    protected TextBinding2(Object bindingComponent, View root, int localFieldCount
          , TextView subtitleView
          , TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setModel(KeywordSearchHistory model);

    /**
     * Returns the stored history entry as it is, or null if no model has been set.
     */
    public KeywordSearchHistory getModel() {
        return model;
    }
}
