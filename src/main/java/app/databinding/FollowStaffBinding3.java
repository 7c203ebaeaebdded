/*
 * Holds the staff list, search view and toolbar of a follow-staff screen together with its
 * FollowStaffViewModel. A subclass stores and binds the model through setViewModel, and
 * getViewModel reads it back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.followstaff.FollowStaffRecyclerView;
import jp.ralvebex.android.dailystyling.ui.followstaff.FollowStaffViewModel;

public abstract class FollowStaffBinding3 extends ViewDataBinding {
    @NonNull
    public final FollowStaffRecyclerView recyclerView;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected FollowStaffViewModel mViewModel;

    /**
     * Subclasses pass the views in list, search, toolbar order. The local field count sizes the
     * slots for observed values.
     */
    protected FollowStaffBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            FollowStaffRecyclerView recyclerView, SearchView searchView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable FollowStaffViewModel viewModel);

    public FollowStaffViewModel getViewModel() {
        return mViewModel;
    }
}
