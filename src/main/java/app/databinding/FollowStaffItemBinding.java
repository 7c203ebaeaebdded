/*
 * Holds the count text, icon, name text and StaffIconView of a staff suggestion row, plus the
 * StaffSuggestion.StaffResult that a subclass binds into them via setItem. getItem reads the
 * stored result back and setVariable refuses every id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import jp.ralvebex.android.dailystyling.ui.followstaff.StaffSuggestion;

/** The abstract binding that StaffIconBinding implements; its views in the order that StaffIconBinding hands them in. */
public abstract class FollowStaffItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView countText;
  @NonNull
  public final android.widget.ImageView iconImage;
  @NonNull
  public final android.widget.TextView nameText;
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.common.StaffIconView staffIcon;
  /**
   * Null until a subclass's setItem stores a result.
   */
  @Nullable
  protected StaffSuggestion.StaffResult staffItem;

  protected FollowStaffItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView countText, android.widget.ImageView iconImage, android.widget.TextView nameText, jp.ralvebex.android.dailystyling.ui.common.StaffIconView staffIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.staffIcon = staffIcon;
  }

  public abstract void setItem(@Nullable StaffSuggestion.StaffResult value);

  public StaffSuggestion.StaffResult getItem() {
    return staffItem;
  }

  /**
   * Returns false for all ids, so the item must be passed with setItem.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

}
