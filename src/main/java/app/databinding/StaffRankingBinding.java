/*
 * Abstract binding base that holds a ranking list view and a title view, plus the title and
 * ranking variables. Subclasses implement the two setters. The getters return the protected fields
 * directly, so they reflect only what a subclass has stored there.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listitem.ContentItem;
import jp.ralvebex.android.dailystyling.ui.common.StaffRankingRecyclerView;

public abstract class StaffRankingBinding extends ViewDataBinding {

    protected String title;

    protected ContentItem.StaffRankingItem ranking;

    protected StaffRankingBinding(Object bindingComponent, View root, int localFieldCount
        , StaffRankingRecyclerView rankingList
        , TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rankingList = rankingList;
        this.titleView = titleView;
    }

    public final StaffRankingRecyclerView rankingList;

    public final TextView titleView;

    public abstract void setRanking(ContentItem.StaffRankingItem ranking);

    public abstract void setTitle(String title);

    public ContentItem.StaffRankingItem getRanking() {
        return ranking;
    }

    public String getTitle() {
        return title;
    }
}
