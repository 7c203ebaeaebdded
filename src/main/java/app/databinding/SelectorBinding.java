/*
 * References the three plain views, a RoundSelector and four label TextViews of a selector layout.
 * There is no bound variable or setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.RoundSelector;

public abstract class SelectorBinding extends ViewDataBinding {
    public final View             firstView;
    public final View             secondView;
    public final View             thirdView;
    public final RoundSelector selector;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;

    /**
     * The four labels are all TextViews and are matched by position, so swapping two of them
     * compiles but binds the wrong view. The first three are typed only as View.
     */
    protected SelectorBinding(Object bindingComponent, View root, int localFieldCount, View firstView, View secondView, View thirdView, RoundSelector selector, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
        // initialize components
        super(bindingComponent, root, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.selector = selector;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }
}
