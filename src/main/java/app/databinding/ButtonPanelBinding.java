/*
 * Abstract holder for a panel layout: a GridLayout with four included StaffCardBinding cards, a
 * title text, a spacer and a submit button. It also keeps the title string and the
 * StylingSummariesListItem model that subclasses store through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import app.listitem.ContentItem.StylingSummariesListItem;

public abstract class ButtonPanelBinding extends ViewDataBinding {

    public final GridLayout gridLayout;
    public final TextView titleText;
    public final Space spacer;
    public final StaffCardBinding item1;
    public final StaffCardBinding item2;
    public final StaffCardBinding item3;
    public final StaffCardBinding item4;
    public final Button submitButton;
    protected String mTitle;
    protected StylingSummariesListItem mViewModel;

    /**
     * Only keeps the view and child-binding references a subclass passes in; flags and rebinding
     * are left to the class that implements the setters.
     */
    protected ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 GridLayout gridLayout, TextView titleText, Space spacer,
                                 StaffCardBinding item1, StaffCardBinding item2, StaffCardBinding item3,
                                 StaffCardBinding item4, Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridLayout = gridLayout;
        this.titleText = titleText;
        this.spacer = spacer;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.submitButton = submitButton;
    }

    public abstract void setTitle(String Title);

    public abstract void setViewModel(StylingSummariesListItem ViewModel);

    /**
     * Both getters return the fields as last written by a subclass's setters; nothing in this
     * class writes them.
     */
    public String getTitle() {
        return mTitle;
    }

    public StylingSummariesListItem getViewModel() {
        return mViewModel;
    }
}
