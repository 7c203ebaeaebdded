package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listitem.LiveInfoListItem;

/**
 * Holder for four count texts bound to one live-info list item.
 */
public abstract class ItemStatsBinding extends ViewDataBinding {
  public final TextView commentCountText;

  public final TextView countText;

  public final TextView favoriteCountText;

  public final TextView viewCountText;

  protected LiveInfoListItem mStatsItem;

  /**
   * All four views are TextViews, so the position of each argument alone decides which count lands
   * where.
   */
  protected ItemStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentCountText, TextView countText, TextView favoriteCountText,
      TextView viewCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCountText = commentCountText;
    this.countText = countText;
    this.favoriteCountText = favoriteCountText;
    this.viewCountText = viewCountText;
  }

  public abstract void setStatsItem(LiveInfoListItem statsItem);
}
