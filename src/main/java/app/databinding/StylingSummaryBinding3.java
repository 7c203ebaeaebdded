/*
 * Abstract base for a binding that exposes one horizontal summary recycler view and holds an
 * untyped item list. Subclasses must implement setItems, and getItems returns mItems, which stays
 * null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import jp.ralvebex.android.dailystyling.ui.common.StylingSummaryHorizontalRecyclerView;

public abstract class StylingSummaryBinding3 extends ViewDataBinding {

    public final StylingSummaryHorizontalRecyclerView recyclerView;
    protected List mItems;

    protected StylingSummaryBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                     StylingSummaryHorizontalRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setItems(List Items);

    public List getItems() {
        return mItems;
    }
}
