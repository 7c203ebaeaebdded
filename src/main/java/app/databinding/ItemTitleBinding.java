/*
 * Base binding for a single title text bound to a CountModel. Subclasses implement setViewModel,
 * storing the model in mViewModel, which getViewModel returns and which stays null until then.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listitem.CountModel;

public abstract class ItemTitleBinding extends ViewDataBinding {

    protected CountModel mViewModel;
    public final TextView titleText;

    protected ItemTitleBinding(final Object _bindingComponent, final View _root,
                               final int _localFieldCount, final TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setViewModel(CountModel viewModel);

    public CountModel getViewModel() {
        return mViewModel;
    }
}
