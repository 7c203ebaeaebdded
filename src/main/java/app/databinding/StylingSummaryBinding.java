/*
 * Base that StylingSummaryBinding2 extends. It exposes the styling summary list and its
 * pull-to-refresh container as final fields, and holds the FavoriteStylingSummariesViewModel that
 * drives both.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.ralvebex.android.dailystyling.ui.common.StylingSummaryRecyclerView;
import jp.ralvebex.android.dailystyling.ui.favorite.staffboard.stylingsummaries.FavoriteStylingSummariesViewModel;

public abstract class StylingSummaryBinding extends ViewDataBinding {

    public final StylingSummaryRecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Written by StylingSummaryBinding2.setViewModel and read by its executeBindings to fetch the
     * items and refreshing LiveData; getViewModel returns it.
     */
    protected FavoriteStylingSummariesViewModel mStylingSummaryViewModel;

    protected StylingSummaryBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount,
                                    StylingSummaryRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(FavoriteStylingSummariesViewModel viewModel);

    public FavoriteStylingSummariesViewModel getViewModel() {
        return mStylingSummaryViewModel;
    }
}
