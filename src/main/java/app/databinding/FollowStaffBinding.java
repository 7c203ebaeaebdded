/*
 * Keeps four views of a followed-staff section for a subclass that maps them from the inflated
 * layout: a title, a scroll host, the staff list and an empty-state text. It declares no
 * variables, so there is no setter or observed state.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.NestedScrollableHost;
import jp.ralvebex.android.dailystyling.ui.style.topics.followstaff.FollowStaffItemRecyclerView;

public abstract class FollowStaffBinding extends ViewDataBinding {

    public final TextView emptyText;

    public final FollowStaffItemRecyclerView followStaffList;

    public final NestedScrollableHost scrollHost;

    public final TextView titleText;

    /**
     * The arguments arrive in a different order from the field declarations, so subclasses must
     * follow this parameter list when casting their mapped views.
     */
    protected FollowStaffBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , NestedScrollableHost scrollHost
        , FollowStaffItemRecyclerView followStaffList
        , TextView emptyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.scrollHost = scrollHost;
        this.followStaffList = followStaffList;
        this.emptyText = emptyText;
    }

}
