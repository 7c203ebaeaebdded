/*
 * Abstract holder for four text views (begin-at label and formatted time, description, view count)
 * bound to one LiveInfoListItem through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listitem.LiveInfoListItem;

public abstract class ItemStatsBinding extends ViewDataBinding {
  public final TextView beginAtLabel;

  public final TextView descriptionText;

  public final TextView formattedBeginAtText;

  public final TextView viewCountText;

  protected LiveInfoListItem mStatsItem;

  /**
   * All four view parameters are TextViews, so only their order tells them apart.
   */
  protected ItemStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beginAtLabel, TextView descriptionText, TextView formattedBeginAtText,
      TextView viewCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beginAtLabel = beginAtLabel;
    this.descriptionText = descriptionText;
    this.formattedBeginAtText = formattedBeginAtText;
    this.viewCountText = viewCountText;
  }

  public abstract void setStatsItem(LiveInfoListItem statsItem);

    /**
     * Returns the stored item; this class never assigns it.
     */
    public LiveInfoListItem getStatsItem() {
        return mStatsItem;
    }
}
