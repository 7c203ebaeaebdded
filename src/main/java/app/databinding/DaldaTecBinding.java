package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.ralvebex.android.dailystyling.ui.common.DaldaTecRecyclerView;
import jp.ralvebex.android.dailystyling.ui.favorite.staffboard.stylingsummaries.FavoriteStylingSummariesViewModel;

/**
 * Holds the list and pull-to-refresh views of one layout. Both references are final and set only
 * in the constructor, so they stay the same views for the binding's lifetime.
 */
public abstract class DaldaTecBinding extends ViewDataBinding {

    public final DaldaTecRecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    protected FavoriteStylingSummariesViewModel mDaldaTecViewModel;

    protected DaldaTecBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount,
                                    DaldaTecRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Implementations keep the model in mDaldaTecViewModel.
     */
    public abstract void setViewModel(FavoriteStylingSummariesViewModel viewModel);

    public FavoriteStylingSummariesViewModel getViewModel() {
        return mDaldaTecViewModel;
    }
}
