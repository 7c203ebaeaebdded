/*
 * Holds a recommended-staff row's views (a divider, a follow button, name, role and detail
 * TextViews, a staff icon and the root layout). It also keeps the list item that a subclass stores
 * via setStaffModel and getStaffModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listitem.RecommendFollowStaffListItem;
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;

public abstract class StaffBinding extends ViewDataBinding {

    public final View             divider;
    public final Button       followButton;
    public final TextView nameView;
    public final TextView     roleView;
    public final TextView     detailView;
    public final StaffIconView staffIcon;
    public final ConstraintLayout rootLayout;
    /**
     * Null until a subclass's setStaffModel assigns it.
     */
    protected RecommendFollowStaffListItem staffModel;

    /**
     * rootLayout comes first among the view arguments though it is declared last. nameView,
     * roleView and detailView are matched by position, so swapping them still compiles.
     */
    protected StaffBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, View divider, Button followButton, TextView nameView, TextView roleView, TextView detailView, StaffIconView staffIcon) {
        // initialize components
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.followButton = followButton;
        this.nameView = nameView;
        this.roleView = roleView;
        this.detailView = detailView;
        this.staffIcon = staffIcon;
        this.rootLayout = rootLayout;
    }
    public abstract void setStaffModel(RecommendFollowStaffListItem staffModel);

    public RecommendFollowStaffListItem getStaffModel() {
        return staffModel;
    }
}
