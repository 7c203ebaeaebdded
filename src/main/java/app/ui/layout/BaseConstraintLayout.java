package app.ui.layout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.c0_2;

public abstract class BaseConstraintLayout extends ConstraintLayout implements c0_2 {
    /**
     * Static, so one value is shared by every instance of every subclass.
     */
    public static boolean sEnabled;

    protected BaseConstraintLayout() {
        super(null, null);
    }
}
