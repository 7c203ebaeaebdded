/*
 * Exposes a button and a companion view from one layout as final fields set once in the
 * constructor, and leaves binding of the bottom-button list item to the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listitem.MyHistoryBottomButtonListItem;

public abstract class ButtonViewBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final View view;

    /**
     * Read back unchanged by getViewModel, so it is null until assigned.
     */
    protected MyHistoryBottomButtonListItem mViewModel;

    protected ButtonViewBinding(Object bindingComponent, View root, int localFieldCount
      , Button button
      , View view
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.view = view;
    }

    public abstract void setViewModel(@Nullable MyHistoryBottomButtonListItem ViewModel);

    public MyHistoryBottomButtonListItem getViewModel() {
        return mViewModel;
    }
}
