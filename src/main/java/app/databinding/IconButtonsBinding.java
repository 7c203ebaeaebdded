/*
 * Gathers eight IconButton views for a member's history shortcuts (back orders, coupons, events,
 * orders, points, posts, scores and try-ons) together with the MemberHistoryIconsListItem that a
 * subclass binds into them. The concrete class supplies the buttons through the constructor and
 * implements setItem; getItem only returns the stored field. setVariable accepts no id, so the
 * item can only arrive through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The abstract binding that IconHistoryBinding implements; its views in the order that IconHistoryBinding hands them in. */
public abstract class IconButtonsBinding extends ViewDataBinding {
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.member.view.IconButton iconBackOrderHistory;
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.member.view.IconButton iconCouponHistory;
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.member.view.IconButton iconEventHistory;
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.member.view.IconButton iconOrderHistory;
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.member.view.IconButton iconPointHistory;
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.member.view.IconButton iconPostHistory;
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.member.view.IconButton iconScoreHistory;
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.member.view.IconButton iconTryOnHistory;
  /**
   * Stays null until a subclass's setItem assigns it; getItem returns whatever was last stored.
   */
  @Nullable
  protected app.listitem.MemberHistoryIconsListItem item;

  /**
   * The parameters follow the alphabetical order of the field names, and subclasses must use that
   * order when casting their mapped views.
   */
  protected IconButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, jp.ralvebex.android.dailystyling.ui.member.view.IconButton iconBackOrderHistory, jp.ralvebex.android.dailystyling.ui.member.view.IconButton iconCouponHistory, jp.ralvebex.android.dailystyling.ui.member.view.IconButton iconEventHistory, jp.ralvebex.android.dailystyling.ui.member.view.IconButton iconOrderHistory, jp.ralvebex.android.dailystyling.ui.member.view.IconButton iconPointHistory, jp.ralvebex.android.dailystyling.ui.member.view.IconButton iconPostHistory, jp.ralvebex.android.dailystyling.ui.member.view.IconButton iconScoreHistory, jp.ralvebex.android.dailystyling.ui.member.view.IconButton iconTryOnHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBackOrderHistory = iconBackOrderHistory;
    this.iconCouponHistory = iconCouponHistory;
    this.iconEventHistory = iconEventHistory;
    this.iconOrderHistory = iconOrderHistory;
    this.iconPointHistory = iconPointHistory;
    this.iconPostHistory = iconPostHistory;
    this.iconScoreHistory = iconScoreHistory;
    this.iconTryOnHistory = iconTryOnHistory;
  }

  public abstract void setItem(@Nullable app.listitem.MemberHistoryIconsListItem value);

  public app.listitem.MemberHistoryIconsListItem getItem() {
    return item;
  }

  /**
   * Returning false tells a generic caller the variable id was not taken here.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

}
