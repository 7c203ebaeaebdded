/*
 * Abstract base for a toggle row's binding. It holds the description and label text views and the
 * enabled and checked flags; a subclass implements the setters, while the getters here only return
 * the stored values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView descriptionView;
    @NonNull
    public final android.widget.TextView labelView;
    /**
     * Plain booleans, so both read false until a subclass setter stores a value.
     */
    protected boolean mEnabled;
    protected boolean mChecked;

    protected ToggleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView descriptionView
        , android.widget.TextView labelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView;
        this.labelView = labelView;
    }

    public abstract void setEnabled(boolean Enabled);
    public abstract void setChecked(boolean Checked);

    public boolean getEnabled() {
        return mEnabled;
    }

    public boolean getChecked() {
        return mChecked;
    }
}
