/*
 * Abstract data binding base for a screen made of a toolbar and a FragmentContainerView that hosts
 * fragments. It only stores the two views and has no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ContainerToolbarBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;
    public final Toolbar toolbar;

    protected ContainerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentContainer, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }
}
