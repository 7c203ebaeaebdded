/*
 * Holds seven views of a follow-button layout plus a boolean flag and a brand setting model, which
 * concrete subclasses fill through the abstract setters. The getters only read the protected
 * fields back. The constructor takes the views in a fixed order and passes the binding component,
 * root and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The abstract binding that FollowButtonBinding implements; its views in the order that FollowButtonBinding hands them in. */
public abstract class FollowButtonBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.Button actionButton;
  @NonNull
  public final android.widget.ImageView iconImage;
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView photoView;
  @NonNull
  public final android.widget.ImageView badgeImage;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.ImageView arrowImage;
  @NonNull
  public final android.widget.ImageView chevronImage;
  /**
   * Backs getFlag; only subclasses write it, through their setFlag.
   */
  protected boolean hasPendingBinding;
  /**
   * Backs getViewModel and stays null until a subclass's setViewModel assigns it.
   */
  @Nullable
  protected app.dpo.SettingBrandDpo mViewModel;

  protected FollowButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button actionButton, android.widget.ImageView iconImage, com.facebook.drawee.view.SimpleDraweeView photoView, android.widget.ImageView badgeImage, android.widget.TextView titleText, android.widget.ImageView arrowImage, android.widget.ImageView chevronImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.photoView = photoView;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.arrowImage = arrowImage;
    this.chevronImage = chevronImage;
  }

  public abstract void setFlag(boolean value);

  public boolean getFlag() {
    return hasPendingBinding;
  }

  public abstract void setViewModel(@Nullable app.dpo.SettingBrandDpo value);

  public app.dpo.SettingBrandDpo getViewModel() {
    return mViewModel;
  }

  /**
   * Answers false for any variable id, leaving setFlag and setViewModel as the only ways to hand
   * in values.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

}
