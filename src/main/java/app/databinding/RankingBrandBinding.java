/*
 * Abstract binding base holding an app bar, a ranking item recycler view, a refresh layout and a
 * toolbar. It also carries a RankingBrandViewModel that subclasses set via setViewModel and
 * callers read through getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import jp.ralvebex.android.dailystyling.ui.ranking.brand.RankingBrandViewModel;
import jp.ralvebex.android.dailystyling.ui.ranking.brand.RankingItemRecyclerView;

public abstract class RankingBrandBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final RankingItemRecyclerView itemList;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    protected RankingBrandViewModel viewModel;

    /**
     * The views arrive in parameter order from the subclass and are only stored; nothing here
     * observes or updates them.
     */
    protected RankingBrandBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBar, RankingItemRecyclerView itemList,
            SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(RankingBrandViewModel viewModel);

  public RankingBrandViewModel getViewModel() {
    return viewModel;
  }
}
