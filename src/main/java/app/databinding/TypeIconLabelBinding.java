/*
 * View binding for a layout whose root is a ConstraintLayout holding an image view and a value
 * TextView. inflate inflates the layout and passes the root to bind. bind looks up both children
 * by id and builds the binding, and it throws if either child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TypeIconLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final SimpleDraweeView iconView;

  @NonNull
  public final TextView valueText;

  private TypeIconLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull SimpleDraweeView iconView,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.iconView = iconView;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeIconLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand; parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_styling_type_icon_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeIconLabelBinding bind(@NonNull View rootView) {
    // The root itself is the container, so containerLayout and rootView refer to the same view; a
    // root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;

    int id;
    // Each lookup stores its id before searching, so after a break the id names the view that was
    // not found and goes into the error message.
    missingId: {
      id = R.id.label_icon;
      SimpleDraweeView iconView = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.value;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new TypeIconLabelBinding((ConstraintLayout) rootView, containerLayout, iconView,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
