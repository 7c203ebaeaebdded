/*
 * Abstract base for bindings of the selection-item layout. It holds the label, description and
 * badge text views plus the label and selected values, and leaves applying those values to a
 * subclass. inflate creates the concrete binding through the data binding library for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

public abstract class SelectionItemBinding extends ViewDataBinding {

    @Nullable
    protected java.lang.String mLabel;

    @NonNull
    public final android.widget.TextView labelView;
    @NonNull
    public final android.widget.TextView descriptionView;
    @NonNull
    public final android.widget.TextView badgeView;
    /**
     * Boxed and nullable, so getSelected returns null until a value has been stored.
     */
    @Nullable
    protected java.lang.Boolean mSelected;

    protected SelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView labelView
        , android.widget.TextView descriptionView
        , android.widget.TextView badgeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.descriptionView = descriptionView;
        this.badgeView = badgeView;
    }

    public abstract void setLabel(@Nullable java.lang.String Label);

    @NonNull
    public static SelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the full overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the library builds the binding class registered for this layout.
        return (SelectionItemBinding)inflateInternal(inflater, R.layout.view_selection_item, root, attachToRoot, bindingComponent);
    }
    public abstract void setSelected(@Nullable java.lang.Boolean Selected);
    @Nullable
    public java.lang.Boolean getSelected() {
        return mSelected;
    }

    public java.lang.String getLabel() {
        return mLabel;
    }
}
