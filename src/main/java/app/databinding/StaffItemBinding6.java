/*
 * Exposes the views of one staff card as final fields, each assigned once in the constructor.
 * These include a cover image, a follow button, rank and height texts, the staff name and an icon.
 * Three separate values feed the card: a RankBadge, a StaffWithFollowDpo and a
 * StaffIconView.TypeData. Each value has its own abstract setter and a getter that returns the
 * matching protected field. Any of the three may be null while the others are set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;

/** The abstract binding that StylingItemBinding implements; its views in the order that StylingItemBinding hands them in. */
public abstract class StaffItemBinding6 extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelText;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Fresco's image view, used for the cover picture.
   */
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView coverImage;
  @NonNull
  public final android.view.View filter;
  @NonNull
  public final android.widget.TextView followButton;
  @NonNull
  public final android.widget.TextView heightText;
  @NonNull
  public final android.widget.TextView rankText;
  @NonNull
  public final android.widget.TextView staffName;
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.common.StaffIconView staffIconView;
  /**
   * Null until a badge is stored; getStaffModel returns it. This field is independent of the two
   * model fields below.
   */
  @Nullable
  protected app.recycler.RankBadge mStaffModel;
  @Nullable
  protected app.dpo.StaffWithFollowDpo mViewModel;
  /**
   * Holds the icon's display data apart from the view model, so the icon can be described without
   * a StaffWithFollowDpo.
   */
  @Nullable
  protected StaffIconView.TypeData mIconState;

  protected StaffItemBinding6(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView labelText, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.facebook.drawee.view.SimpleDraweeView coverImage, android.view.View filter, android.widget.TextView followButton, android.widget.TextView heightText, android.widget.TextView rankText, android.widget.TextView staffName, jp.ralvebex.android.dailystyling.ui.common.StaffIconView staffIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.filter = filter;
    this.followButton = followButton;
    this.heightText = heightText;
    this.rankText = rankText;
    this.staffName = staffName;
    this.staffIconView = staffIconView;
  }

  public abstract void setStaffModel(@Nullable app.recycler.RankBadge value);

  public app.recycler.RankBadge getStaffModel() {
    return mStaffModel;
  }

  public abstract void setViewModel(@Nullable app.dpo.StaffWithFollowDpo value);

  public app.dpo.StaffWithFollowDpo getViewModel() {
    return mViewModel;
  }

  /**
   * Typed setter for the icon data. Like the other two setters it is the only way in, since
   * setVariable accepts no id.
   */
  public abstract void setIconState(@Nullable StaffIconView.TypeData value);

  public StaffIconView.TypeData getIconState() {
    return mIconState;
  }

  /**
   * Returns false for every variable id at this level.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

}
