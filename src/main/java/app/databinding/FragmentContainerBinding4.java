/*
 * Binds a fragment container together with a nested ProgressBarBinding for an included layout, and
 * holds an expanded flag that subclasses write through setExpanded.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding4 extends ViewDataBinding {

    /**
     * Defaults to false, so getExpanded reports false until a subclass stores a value.
     */
    protected boolean expanded;
    public final FragmentContainerView fragmentContainer;
    /**
     * A separate binding object rather than a view; its views are reached through its own fields.
     */
    public final ProgressBarBinding navigationBar;

    protected FragmentContainerBinding4(Object bindingComponent, View root, int localFieldCount, FragmentContainerView fragmentContainer, ProgressBarBinding navigationBar) {
        // initialize components
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.navigationBar = navigationBar;
    }
    public abstract void setExpanded(boolean expanded);

    public boolean getExpanded() {
        return expanded;
    }
}
