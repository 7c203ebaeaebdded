/*
 * Click handler for one web-store row: it holds the list view and the view model of the row it was
 * made for, and every click hands that row to the list's click callback.
 */
package app.brandwebstore;

import android.view.View;

import jp.ralvebex.android.dailystyling.ui.brandwebstore.BrandWebStoreRecyclerView;

/**
 * Forwards every click to the recycler view's onClick with the row's view model.
 */
public final class BrandWebStoreClickListener implements View.OnClickListener {
    public final BrandWebStoreRecyclerView recyclerView;
    public final BrandWebStoreViewModel viewModel;

    public BrandWebStoreClickListener(BrandWebStoreRecyclerView brandWebStoreRecyclerView, BrandWebStoreViewModel brandWebStoreViewModel) {
        this.recyclerView = brandWebStoreRecyclerView;
        this.viewModel = brandWebStoreViewModel;
    }

    @Override
    public final void onClick(View view) {
        // The callback is fetched from the list on each click, so whatever callback the list holds
        // at click time is the one invoked, not the one present at construction.
        this.recyclerView.getOnClick().invoke(this.viewModel);
    }
}
