/*
 * Declares the views of a staff icon item with a follow group: divider, icon, avatar and avatar
 * background images, an overlay and the constraint root. It inflates that layout through the data
 * binding library. It has no variables; the concrete binding comes from inflateInternal, and the
 * second inflate overload casts it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.R;

public abstract class StaffIconFollowBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final Group followGroup;

  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final SimpleDraweeView avatarBackground;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View overlay;

  /**
   * Each view field is final and is set once from the subclass's constructor arguments.
   */
  protected StaffIconFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView iconView, Group followGroup, SimpleDraweeView avatarView,
      SimpleDraweeView avatarBackground, ConstraintLayout rootLayout, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.iconView = iconView;
    this.followGroup = followGroup;
    this.avatarView = avatarView;
    this.avatarBackground = avatarBackground;
    this.rootLayout = rootLayout;
    this.overlay = overlay;
  }

  /**
   * Convenience overload for callers that have no binding component of their own.
   */
  @NonNull
  public static StaffIconFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StaffIconFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates view_staff_icon_follow under root, attaching it only when
    // attachToRoot is true, and returns its binding. The cast narrows that binding to this
    // abstract type.
    return (StaffIconFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_staff_icon_follow, root, attachToRoot, bindingComponent);
  }
}
