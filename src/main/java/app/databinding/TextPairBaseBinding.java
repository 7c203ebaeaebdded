/*
 * Abstract data-binding base for a RelativeLayout root with title and subtitle texts, holding the
 * title and subtitle strings that subclasses bind.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class TextPairBaseBinding extends ViewDataBinding {

    public final TextView titleView;
    protected java.lang.String mTitle;
    public final RelativeLayout rootLayout;
    protected java.lang.String mSubtitle;
    public final TextView subtitleView;

    /**
     * A subclass implements these setters, and the protected mTitle and mSubtitle fields are where
     * it can keep the bound values.
     */
    public abstract void setTitle(java.lang.String title);

    public abstract void setSubtitle(java.lang.String subtitle);

    protected TextPairBaseBinding(
        Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , RelativeLayout rootLayout
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
    }
}
