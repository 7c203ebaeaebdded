/*
 * Abstract binding base pairing two text views with a StaffIconView and holding a DailyPostItem as
 * its view model. Concrete subclasses implement setViewModel(), and getViewModel() reads back
 * mViewModel, which starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;

public abstract class StaffIconTextBinding extends ViewDataBinding {

    protected staff.DailyPostItem mViewModel;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final StaffIconView staffIconView;

    protected StaffIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstTextView, TextView secondTextView, StaffIconView staffIconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.staffIconView = staffIconView;
    }

    public abstract void setViewModel(staff.DailyPostItem ViewModel);

    public staff.DailyPostItem getViewModel() {
        return mViewModel;
    }
}
