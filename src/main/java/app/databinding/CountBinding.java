/*
 * Abstract binding base with one text view and an Integer count variable. Subclasses store the
 * count in mCount through setViewModel(), getViewModel() returns it, and mCount starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CountBinding extends ViewDataBinding {

    protected Integer mCount;
    public final TextView countView;

    protected CountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
    }

    public abstract void setViewModel(Integer ViewModel);

    public Integer getViewModel() {
        return mCount;
    }
}
