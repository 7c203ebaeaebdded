/*
 * Abstract binding base that exposes a NestedScrollableHost and a StylingItemCardRecyclerView,
 * plus a raw List of items. Subclasses implement setItems; getItems returns the protected field,
 * which is null until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import jp.ralvebex.android.dailystyling.ui.common.NestedScrollableHost;
import jp.ralvebex.android.dailystyling.ui.common.StylingItemCardRecyclerView;

public abstract class StylingItemListBinding2 extends ViewDataBinding {

    protected List items;

    protected StylingItemListBinding2(Object bindingComponent, View root, int localFieldCount
        , NestedScrollableHost scrollableHost
        , StylingItemCardRecyclerView stylingList
        ) {
        super(bindingComponent, root, localFieldCount);
        this.scrollableHost = scrollableHost;
        this.stylingList = stylingList;
    }

    public final NestedScrollableHost scrollableHost;

    public final StylingItemCardRecyclerView stylingList;

    public abstract void setItems(List items);

    public List getItems() {
        return items;
    }
}
