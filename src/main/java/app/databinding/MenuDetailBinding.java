/*
 * Binds a detail-row layout without data binding. inflate builds the view from
 * view_styling_menu_detail, and bind looks up its two TextViews and returns a holder whose root is
 * also exposed as container. bind fails with a NullPointerException naming the first missing id,
 * checking detail_value before title.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.ralvebex.android.dailystyling.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailValue;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  private MenuDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView detailValue,
      @NonNull ConstraintLayout container, @NonNull TextView title) {
    this.rootView = rootView;
    this.detailValue = detailValue;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand, so a true flag with a null
    // parent throws from parent.addView.
    View root = inflater.inflate(R.layout.view_styling_menu_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDetailBinding bind(@NonNull View rootView) {
    // leaving the block means the view with the current id was not found
    int id;
    missingId: {
      id = R.id.detail_value;
      TextView detailValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.detail_value);
      if (detailValue == null) {
        break missingId;
      }

      // The root itself is the container, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-id error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new MenuDetailBinding((ConstraintLayout) rootView, detailValue, container, title);
    }
    // id holds whichever lookup failed. For example, it is R.id.title when detail_value was found
    // but title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
