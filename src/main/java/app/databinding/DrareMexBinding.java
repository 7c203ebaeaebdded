package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.NestedScrollableHost;
import jp.ralvebex.android.dailystyling.ui.style.topics.draremex.DrareMexItemRecyclerView;

public abstract class DrareMexBinding extends ViewDataBinding {

    public final TextView emptyText;

    public final DrareMexItemRecyclerView drareMexList;

    public final NestedScrollableHost scrollHost;

    public final TextView titleText;

    /**
     * Subclasses must pass views in this order: title, scroll host, list, then empty-state text.
     * This differs from the field order.
     */
    protected DrareMexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , NestedScrollableHost scrollHost
        , DrareMexItemRecyclerView drareMexList
        , TextView emptyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.scrollHost = scrollHost;
        this.drareMexList = drareMexList;
        this.emptyText = emptyText;
    }

}
