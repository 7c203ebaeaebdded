/*
 * Binds a history header list item to a layout that exposes no views, so the constructor takes
 * only the standard arguments; a subclass implements setViewModel, and getViewModel returns the
 * stored field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.listitem.MyHistoryHeaderListItem;

public abstract class SimpleContentBinding extends ViewDataBinding {

    protected MyHistoryHeaderListItem viewModel;

    protected SimpleContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(MyHistoryHeaderListItem viewModel);

    public MyHistoryHeaderListItem getViewModel() {
        return viewModel;
    }
}
