/*
 * Declares the holder for the view_staff_style_image layout: an image and name and role texts
 * inside a ConstraintLayout. Both inflate overloads end in ViewDataBinding.inflateInternal, which
 * inflates the layout and returns the binding cast to this type. The shorter overload supplies
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.R;

public abstract class StaffStyleImageBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView roleView;

  /**
   * Takes the views in the order root layout, image, name, role, and callers must follow this
   * order.
   */
  protected StaffStyleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SimpleDraweeView image, TextView nameView, TextView roleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.image = image;
    this.nameView = nameView;
    this.roleView = roleView;
  }

  @NonNull
  public static StaffStyleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The call below passes the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StaffStyleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout resolving to a binding of this type; root and attachToRoot
    // are passed straight through.
    return (StaffStyleImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_staff_style_image, root, attachToRoot, component);
  }
}
