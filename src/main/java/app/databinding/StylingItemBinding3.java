/*
 * Abstract base for a header row with a title view and a sort button, driven by a
 * StyleStylingRecyclerView.ListItem.HeaderItem model. Subclasses implement setModel to store the
 * model and bind it, and getModel returns whatever is stored in the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingRecyclerView;

public abstract class StylingItemBinding3 extends ViewDataBinding {
    // views
    public final Button sortButton;
    public final TextView titleView;
    // variables
    protected StyleStylingRecyclerView.ListItem.HeaderItem model;

    /**
     * The constructor takes titleView before sortButton, the reverse of the field declaration
     * order.
     */
    protected StylingItemBinding3(Object bindingComponent, View root, int localFieldCount
          , TextView titleView
          , Button sortButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.sortButton = sortButton;
    }

    public abstract void setModel(StyleStylingRecyclerView.ListItem.HeaderItem model);

    /**
     * Returns the stored model without rereading the views.
     */
    public StyleStylingRecyclerView.ListItem.HeaderItem getModel() {
        return model;
    }
}
