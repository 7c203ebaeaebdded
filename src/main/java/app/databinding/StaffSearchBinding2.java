/*
 * Abstract binding exposing a StaffSearchRecyclerView, a SearchView and a toolbar, plus a bindable
 * StaffSearchViewModel whose setter a subclass implements and whose getter returns the protected
 * field, null until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.StaffSearchRecyclerView;
import jp.ralvebex.android.dailystyling.ui.staffsearch.StaffSearchViewModel;

public abstract class StaffSearchBinding2 extends ViewDataBinding {

    @NonNull
    public final StaffSearchRecyclerView recyclerView;

    /**
     * This is the androidx.appcompat SearchView, not the framework android.widget one, so callers
     * use the appcompat API.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected StaffSearchViewModel viewModel;

    protected StaffSearchBinding2(Object bindingComponent, View root, int localFieldCount,
                                  StaffSearchRecyclerView recyclerView, SearchView searchView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable StaffSearchViewModel viewModel);

    public StaffSearchViewModel getViewModel() {
        return viewModel;
    }
}
