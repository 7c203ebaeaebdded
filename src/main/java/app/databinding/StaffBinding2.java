/*
 * Declares the holder for a staff card and a StylingItem variable. The card has an image, close
 * button, badge, icon, and name, role and handle texts inside a ConstraintLayout with one
 * guideline. Subclasses pass the views in and implement setStaff; getStaff returns the stored
 * mStaff.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.styling.StylingItem;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;

public abstract class StaffBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final StaffIconView iconView;

  @NonNull
  public final TextView handleView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView roleView;

  /**
   * Starts null and is read by getStaff; subclasses assign it in setStaff.
   */
  protected StylingItem mStaff;

  /**
   * The parameter order differs from the field order. For example, nameView comes third and
   * iconView last, so callers must follow this signature.
   */
  protected StaffBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline guideline, TextView nameView, SimpleDraweeView image,
      ImageButton closeButton, ImageView badgeView, TextView roleView, TextView handleView,
      StaffIconView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.image = image;
    this.closeButton = closeButton;
    this.badgeView = badgeView;
    this.iconView = iconView;
    this.handleView = handleView;
    this.nameView = nameView;
    this.roleView = roleView;
  }

  public abstract void setStaff(@Nullable StylingItem staff);

    public StylingItem getStaff() {
        return mStaff;
    }
}
