/*
 * Exposes a staff icon list entry as final fields assigned once in the constructor: a toggle, an
 * info container, title and count texts, and a staff icon view. It also holds the
 * StaffInfoListItem set through the abstract setFilterItem, which getFilterItem reads back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The abstract binding that StaffIconBinding4 implements; its views in the order that StaffIconBinding4 hands them in. */
public abstract class StaffIconBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ToggleButton toggle;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout info;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.TextView countText;
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.common.StaffIconView staffIcon;
  /**
   * Null until an item is stored; getFilterItem returns this field as is.
   */
  @Nullable
  protected app.listitem.StaffInfoListItem filterItem;

  protected StaffIconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ToggleButton toggle, androidx.constraintlayout.widget.ConstraintLayout info, android.widget.TextView titleText, android.widget.TextView countText, jp.ralvebex.android.dailystyling.ui.common.StaffIconView staffIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggle = toggle;
    this.info = info;
    this.titleText = titleText;
    this.countText = countText;
    this.staffIcon = staffIcon;
  }

  public abstract void setFilterItem(@Nullable app.listitem.StaffInfoListItem value);

  public app.listitem.StaffInfoListItem getFilterItem() {
    return filterItem;
  }

  /**
   * Accepts no variable id, so the item can only be set through setFilterItem.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

}
