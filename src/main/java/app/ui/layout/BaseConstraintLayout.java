/*
 * Abstract ConstraintLayout base that also implements NestedScrollingParent3. Its constructor
 * passes null for both super arguments, and sEnabled is a mutable flag shared by every instance.
 */
package app.ui.layout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.NestedScrollingParent3;

public abstract class BaseConstraintLayout extends ConstraintLayout implements NestedScrollingParent3 {
    public static boolean sEnabled;

    protected BaseConstraintLayout() {
        super(null, null);
    }
}
