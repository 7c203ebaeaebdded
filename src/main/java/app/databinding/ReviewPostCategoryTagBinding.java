/*
 * Binds a FrameLayout row whose one child is a CheckedTextView with id tag. inflate creates the
 * layout without attaching it, optionally adds it to parent, and passes it to bind. bind looks up
 * the child and either builds the binding or throws a NullPointerException naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ralvebex.android.dailystyling.R;

public final class ReviewPostCategoryTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckedTextView tagView;

  private ReviewPostCategoryTagBinding(@NonNull FrameLayout rootView,
      @NonNull CheckedTextView tagView) {
    this.rootView = rootView;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewPostCategoryTagBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block allows a missing view to break out to one shared error path after the
    // lookup.
    missingId: {
      id = R.id.tag;
      CheckedTextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind fails with a ClassCastException if given a root
      // of another type.
      return new ReviewPostCategoryTagBinding((FrameLayout) rootView, tagView);
    }
    // The resource name of the missing id is put into the exception message so the failure points
    // at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReviewPostCategoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false; when attachToParent is true it is
    // added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_review_post_category_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
