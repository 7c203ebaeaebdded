/*
 * Holds a NestedScrollableHost wrapping a RecommendBrandListRecyclerView, plus the
 * ListItem.RecommendBrandListItem it shows. setItem is abstract for a subclass to implement, and
 * getItem returns the protected recommendItem field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listitem.ListItem;
import jp.ralvebex.android.dailystyling.ui.common.NestedScrollableHost;
import jp.ralvebex.android.dailystyling.ui.common.recycler.RecommendBrandListRecyclerView;

public abstract class NestedRecommendBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollableHost host;

  @NonNull
  public final RecommendBrandListRecyclerView recommendList;

  /**
   * Named recommendItem although the accessors are setItem and getItem; getItem returns this
   * field, null until a subclass assigns it.
   */
  protected ListItem.RecommendBrandListItem recommendItem;

  protected NestedRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollableHost host, RecommendBrandListRecyclerView recommendList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.host = host;
    this.recommendList = recommendList;
  }

  /**
   * Accepts null, so an implementation must handle clearing the list.
   */
  public abstract void setItem(@Nullable ListItem.RecommendBrandListItem item);

    public ListItem.RecommendBrandListItem getItem() {
        return recommendItem;
    }
}
