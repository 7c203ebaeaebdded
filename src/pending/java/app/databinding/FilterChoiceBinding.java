package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter.MultipleChoiceRecyclerView;

/**
 * Base binding for one row of a multiple-choice filter list. It holds a container, a check icon
 * and a label, bound to a MultipleChoiceItem.
 */
public abstract class FilterChoiceBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView labelText;
    /**
     * Null until setItem runs, and setItem accepts null.
     */
    @Bindable
    protected MultipleChoiceRecyclerView.MultipleChoiceItem mItem;

    protected FilterChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , ImageView checkIcon
        , TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.checkIcon = checkIcon;
        this.labelText = labelText;
    }
    public abstract void setItem(@Nullable MultipleChoiceRecyclerView.MultipleChoiceItem item);

}
