/*
 * Binds the views of a point summary view holder without data binding: inflate builds the layout,
 * and bind looks up an arrow image and three text views by id. The root ConstraintLayout also
 * serves as the container field, and getRoot returns it. If a child is missing, bind throws an
 * exception naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ralvebex.android.dailystyling.R;

public final class SupergenrePointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView pointLabelText;

  @NonNull
  public final TextView validityText;

  private SupergenrePointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView arrowImage,
      @NonNull TextView pointText, @NonNull TextView pointLabelText,
      @NonNull TextView validityText) {
    this.rootView = rootView;
    this.container = container;
    this.arrowImage = arrowImage;
    this.pointText = pointText;
    this.pointLabelText = pointLabelText;
    this.validityText = validityText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupergenrePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root the parent's layout parameters.
    // Attaching is then done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_supergenre_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupergenrePointBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so breaking out of this block leaves id pointing at the
    // view that was not found. For example, a missing text_point stops after the arrow check with
    // id set to R.id.text_point.
    missingId: {
      // The root itself is the container, so rootView must be a ConstraintLayout or this cast
      // throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image_arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, R.id.image_arrow);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.text_point;
      TextView pointText = ViewBindings.findChildViewById(rootView, R.id.text_point);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.text_point_label;
      TextView pointLabelText = ViewBindings.findChildViewById(rootView, R.id.text_point_label);
      if (pointLabelText == null) {
        break missingId;
      }

      id = R.id.text_point_validity_at;
      TextView validityText = ViewBindings.findChildViewById(rootView, R.id.text_point_validity_at);
      if (validityText == null) {
        break missingId;
      }

      return new SupergenrePointBinding((ConstraintLayout) rootView, container, arrowImage,
          pointText, pointLabelText, validityText);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
