/*
 * Gives typed access to a single AppCompatTextView title and declares no bound variables, leaving
 * all other behavior to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding5 extends ViewDataBinding {

    public final AppCompatTextView titleText;

    protected TitleTextBinding5(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

}
