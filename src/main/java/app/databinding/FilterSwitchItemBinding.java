/*
 * Abstract binding base for a filter switch row that holds the toggle, divider, title, subtitle
 * and action button views, plus a bindable FilterUiModel. It only stores the views its subclass
 * passes in. Concrete layout bindings implement setFilter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.qa.answer.FilterUiModel;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FilterSwitchItemBinding extends ViewDataBinding {
    @NonNull
    public final SwitchMaterial toggle;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Button actionButton;
    @Bindable
    protected FilterUiModel mFilter;

    protected FilterSwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchMaterial toggle,
            View divider, TextView titleText, TextView subtitleText, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggle = toggle;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }

    /**
     * Implemented by the concrete binding. getFilter reads mFilter directly, and this class never
     * assigns that field itself, so the value comes only from elsewhere.
     */
    public abstract void setFilter(@Nullable FilterUiModel filter);

    public FilterUiModel getFilter() {
        return mFilter;
    }
}
