/*
 * Exposes a title text and a view-all image as final fields, and holds a NewsListItem that is set
 * through the abstract setItem and returned by getItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The abstract binding that QaAnswerFooterBinding implements; its views in the order that QaAnswerFooterBinding hands them in. */
public abstract class StaffImageTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.ImageView viewAll;
  /**
   * Null until an item is stored; getItem returns this field unchanged.
   */
  @Nullable
  protected app.listitem.NewsListItem mItem;

  protected StaffImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.ImageView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.viewAll = viewAll;
  }

  public abstract void setItem(@Nullable app.listitem.NewsListItem value);

  public app.listitem.NewsListItem getItem() {
    return mItem;
  }

  /**
   * Returns false for every variable id, so only setItem sets the item.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

}
