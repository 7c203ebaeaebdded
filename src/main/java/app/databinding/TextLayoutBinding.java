/*
 * Abstract binding base that keeps a text view and its ConstraintLayout container for subclasses.
 * It has no bound variables and passes its construction arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextLayoutBinding extends ViewDataBinding {

    public final TextView textView;
    public final ConstraintLayout container;

    protected TextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView, ConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.container = container;
    }
}
