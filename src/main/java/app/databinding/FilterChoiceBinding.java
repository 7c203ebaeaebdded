/*
 * Keeps typed references to one filter row's views and its item; the constructor stores the three
 * views once and the fields stay fixed afterwards.
 */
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
 * Base binding for one row of a multiple-choice filter list. It holds a rootLayout, a check icon
 * and a label, bound to a MultipleChoiceItem.
 */
public abstract class FilterChoiceBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView radioImage;
    @NonNull
    public final TextView labelText;
    /**
     * Bindable so a change to the bound item can be announced to property observers; null until
     * assigned.
     */
    @Bindable
    protected MultipleChoiceRecyclerView.MultipleChoiceItem mItem;

    /**
     * Arguments are stored exactly as passed, each into the field of the same name.
     */
    protected FilterChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView radioImage
        , TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.radioImage = radioImage;
        this.labelText = labelText;
    }
    /**
     * Abstract, so a concrete subclass decides how the item's state reaches radioImage and
     * labelText.
     */
    public abstract void setItem(@Nullable MultipleChoiceRecyclerView.MultipleChoiceItem item);

    /**
     * Returns mItem unchanged, which may be null.
     */
    public MultipleChoiceRecyclerView.MultipleChoiceItem getItem() {
        return mItem;
    }
}
