/*
 * Abstract binding base with a single staff list recycler view and a StaffSearchViewModel variable
 * that a subclass sets through setViewModel and getViewModel reads back.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.search.staff.StaffSearchRecyclerView;
import jp.ralvebex.android.dailystyling.ui.search.staff.StaffSearchViewModel;

public abstract class StaffSearchBinding4 extends ViewDataBinding {
    public final StaffSearchRecyclerView staffList;
    /**
     * Null until assigned, because the constructor sets only the view.
     */
    protected StaffSearchViewModel viewModel;

    protected StaffSearchBinding4(Object bindingComponent, View root, int localFieldCount,
            StaffSearchRecyclerView staffList) {
        super(bindingComponent, root, localFieldCount);
        this.staffList = staffList;
    }

    public abstract void setViewModel(StaffSearchViewModel viewModel);

    public StaffSearchViewModel getViewModel() {
        return viewModel;
    }
}
