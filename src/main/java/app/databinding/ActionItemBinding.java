/*
 * Holds direct references to the views of a row with an icon, an action button and three text
 * views, so callers can reach them without looking them up. A subclass passes in views already
 * found in the inflated layout. The protected constructor hands the binding component, root and
 * observed-field count to ViewDataBinding, then stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionItemBinding extends ViewDataBinding {

    public final ImageView    iconView;
    public final Button       actionButton;
    public final TextView     subtitleView;
    public final TextView     detailView;
    public final TextView     titleView;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments arrive by position in an order that differs from the field order. subtitleView,
     * detailView and titleView are all TextViews, so swapping two of them still compiles but binds
     * the wrong view.
     */
    protected ActionItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView subtitleView, ImageView iconView, Button actionButton, TextView detailView, TextView titleView) {
        // initialize components
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }
}
