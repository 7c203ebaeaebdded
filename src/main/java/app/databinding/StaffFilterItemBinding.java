/*
 * Abstract holder for a staff filter row: a toggle, a root layout, a title, a count text and a
 * staff icon. It also keeps the filter item, which subclasses store through setFilterItem and
 * getFilterItem returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listitem.StaffInfoListItem;
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;

public abstract class StaffFilterItemBinding extends ViewDataBinding {

	public final TextView countText;
	public final StaffIconView staffIcon;
	public final ConstraintLayout rootLayout;
	public final ToggleButton toggle;
	public final TextView titleText;
	protected StaffInfoListItem mFilterItem;

	/**
	 * Subclasses pass the views in this order, which differs from the field declaration order.
	 */
	protected StaffFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ToggleButton toggle
		, ConstraintLayout rootLayout
		, TextView titleText
		, TextView countText
		, StaffIconView staffIcon
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toggle = toggle;
		this.rootLayout = rootLayout;
		this.titleText = titleText;
		this.countText = countText;
		this.staffIcon = staffIcon;
	}
	/**
	 * getFilterItem returns mFilterItem, which stays null until an implementation of this method
	 * assigns it.
	 */
	public abstract void setFilterItem(StaffInfoListItem FilterItem);

    public StaffInfoListItem getFilterItem() {
        return mFilterItem;
    }
}
