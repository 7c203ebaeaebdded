/*
 * Base data binding for a dialog layout with a title, a message and a MaterialCheckBox. It holds
 * the ItemCountItem that subclasses bind to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import jp.ralvebex.android.dailystyling.ui.dialog.ItemCountArrayAdapter;

public abstract class CheckboxDialogBinding extends ViewDataBinding {

    public final MaterialCheckBox checkBox;
    public final TextView titleView;
    public final TextView messageView;
    /**
     * This is set only through the subclass's setViewModel(), and the getter returns null before
     * that.
     */
    protected ItemCountArrayAdapter.ItemCountItem viewModel;


    /**
     * Passes localFieldCount to ViewDataBinding and keeps the three views as given.
     */
    protected CheckboxDialogBinding(Object parent, View root, int localFieldCount
            , MaterialCheckBox checkBox
            , TextView titleView
            , TextView messageView
    ) {
        super(parent, root, localFieldCount);

        this.checkBox = checkBox;

        this.titleView = titleView;

        this.messageView = messageView;

    }

    public abstract void setViewModel(ItemCountArrayAdapter.ItemCountItem viewModel);

    public ItemCountArrayAdapter.ItemCountItem getViewModel() {
        return this.viewModel;
    }
}
