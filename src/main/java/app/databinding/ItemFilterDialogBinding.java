/*
 * Declares the view fields and FilterViewModel slot of an item-filter dialog: the choice list and
 * title are fixed at construction, and subclasses supply setViewModel while getViewModel reads the
 * slot back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel;
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter.MultipleChoiceRecyclerView;

public abstract class ItemFilterDialogBinding extends ViewDataBinding {
        @NonNull
    public final MultipleChoiceRecyclerView choiceList;
        @NonNull
    public final android.widget.TextView title;
    /**
     * Null until a subclass stores a model here.
     */
    protected FilterViewModel mViewModel;

    protected ItemFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MultipleChoiceRecyclerView choiceList
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choiceList = choiceList;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable FilterViewModel ViewModel);

    public FilterViewModel getViewModel() {
        return mViewModel;
    }
}
