/*
 * Gives typed access to one CoordinatorLayout in an inflated layout and declares no bound
 * variables, so every other behavior comes from ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;

    protected CoordinatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CoordinatorLayout coordinatorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
    }

}
