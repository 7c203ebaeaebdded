package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.draremex.DrareMexRecyclerView;
import jp.ralvebex.android.dailystyling.ui.draremex.DrareMexViewModel;

/**
 * Binding for the follow staff screen: a recycler view, a search view and a toolbar, driven by a
 * DrareMexViewModel.
 */
public abstract class DrareMexBinding3 extends ViewDataBinding {
    @NonNull
    public final DrareMexRecyclerView recyclerView;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Bindable, so a change can be reported to observers through its property id.
     */
    @Bindable
    protected DrareMexViewModel mViewModel;

    protected DrareMexBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            DrareMexRecyclerView recyclerView, SearchView searchView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    /**
     * Null is allowed, so implementations must handle the view model being unset or cleared.
     */
    public abstract void setViewModel(@Nullable DrareMexViewModel viewModel);

    public DrareMexViewModel getViewModel() {
        return mViewModel;
    }
}
