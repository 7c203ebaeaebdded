/*
 * Holds the views of a staff search header (a title, an overlay, five guidelines and a search
 * button) plus a HeaderItem variable from StaffSearchRecyclerView. A subclass implements setItem,
 * and getItem returns the stored mItem, which is null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.StaffSearchRecyclerView;

public abstract class StaffSearchBinding extends ViewDataBinding {
  public final TextView title;

  public final View overlay;

  public final Guideline guideLeft;

  public final Guideline guideRight;

  public final Guideline guideTop;

  public final Guideline guideBottom;

  public final Guideline guideMiddle;

  public final Button searchButton;

  protected StaffSearchRecyclerView.Item.HeaderItem mItem;

  /**
   * Passes the shared arguments to ViewDataBinding first, then keeps each view as a final
   * reference for callers.
   */
  protected StaffSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, View overlay, Guideline guideLeft, Guideline guideRight, Guideline guideTop,
      Guideline guideBottom, Guideline guideMiddle, Button searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.overlay = overlay;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideTop = guideTop;
    this.guideBottom = guideBottom;
    this.guideMiddle = guideMiddle;
    this.searchButton = searchButton;
  }

  public abstract void setItem(StaffSearchRecyclerView.Item.HeaderItem item);

    public StaffSearchRecyclerView.Item.HeaderItem getItem() {
        return mItem;
    }
}
