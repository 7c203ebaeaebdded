/*
 * Creates separate RecyclerView pools, one per feed cell type, each with its own cap on how many
 * idle view holders it keeps. Every call returns a new pool, so lists share holders only if they
 * are handed the same returned instance.
 */
package app.feed.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import jp.ralvebex.android.dailystyling.R;

public final class FeedViewHolderFactory {

    public final RecyclerView.RecycledViewPool createTopicViewHolder() {
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // The view type here is the layout resource id, so this cap applies only if the adapter
        // reports that id from getItemViewType.
        recycledViewPool.setMaxRecycledViews(R.layout.view_holder_topic, 27);
        return recycledViewPool;
    }

    public final RecyclerView.RecycledViewPool createItemCellViewHolder() {
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Largest cap in this class: up to 81 idle item-cell holders are kept, and the 82nd one
        // recycled is dropped instead of pooled.
        recycledViewPool.setMaxRecycledViews(R.layout.view_holder_item_cell, 81);
        return recycledViewPool;
    }

    public final RecyclerView.RecycledViewPool createStylingViewHolder() {
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(R.layout.view_holder_style_styling, 18);
        return recycledViewPool;
    }

    public final RecyclerView.RecycledViewPool createBrandCategoryViewHolder() {
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(R.layout.view_holder_feed_brand_category, 27);
        return recycledViewPool;
    }

    public final RecyclerView.RecycledViewPool createBrandRankingViewHolder() {
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Smallest cap: with 9, a tenth idle brand-ranking holder is discarded rather than kept.
        recycledViewPool.setMaxRecycledViews(R.layout.view_holder_feed_brand_ranking_item, 9);
        return recycledViewPool;
    }
}
