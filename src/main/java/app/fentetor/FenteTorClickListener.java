package app.fentetor;

import android.view.View;

import jp.ralvebex.android.dailystyling.ui.fentetor.FenteTorRecyclerView;

/**
 * Forwards every click to the recycler view's onClick with the row's view model.
 */
public final class FenteTorClickListener implements View.OnClickListener {
    public final FenteTorRecyclerView recyclerView;
    public final FenteTorViewModel viewModel;

    public FenteTorClickListener(FenteTorRecyclerView fenteTorRecyclerView, FenteTorViewModel fenteTorViewModel) {
        this.recyclerView = fenteTorRecyclerView;
        this.viewModel = fenteTorViewModel;
    }

    @Override
    public final void onClick(View view) {
        this.recyclerView.getOnClick().invoke(this.viewModel);
    }
}
