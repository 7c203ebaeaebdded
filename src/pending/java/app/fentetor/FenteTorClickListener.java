package app.fentetor;

import android.view.View;

import jp.ralvebex.android.dailystyling.ui.fentetor.FenteTorRecyclerView;

/**
 * Forwards every click to the adapter's item-click handler, passing the clicked view and a null
 * second argument.
 */
public final class FenteTorClickListener implements View.OnClickListener {
    public final FenteTorRecyclerView recyclerView;

    public FenteTorClickListener(FenteTorRecyclerView fenteTorRecyclerView, FenteTorViewModel fenteTorViewModel) {
        this.recyclerView = fenteTorRecyclerView;
    }

    @Override
    public final void onClick(View view) {
        FenteTorRecyclerView.FenteTorAdapter.onItemClick(this.recyclerView, null, view);
    }
}
