/*
 * Finds the three child views of a bottom-sheet layout (a back button, a border view and a list)
 * and holds them with the root. inflate creates the layout and passes it to bind, which looks up
 * each child by id and throws if any is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;

public final class StylingCategoriesBottomSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton backButton;

  public final View headBorder;

  public final ListItemRecyclerView recyclerView;

  private StylingCategoriesBottomSheetBinding(ConstraintLayout rootView,
      ImageButton backButton, View headBorder,
      ListItemRecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headBorder = headBorder;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static StylingCategoriesBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StylingCategoriesBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so with attachToParent true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_styling_categories_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StylingCategoriesBottomSheetBinding bind(View rootView) {
    // id holds the view id that was looked up last, for the error message
    int id;
    // Each lookup stores its id before searching, so breaking out of the block leaves id naming
    // the first view not found. The lookups run in the order back, head_border, recycler.
    missingId: {
      id = R.id.back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.head_border;
      View headBorder = ViewBindings.findChildViewById(rootView, id);
      if (headBorder == null) {
        break missingId;
      }

      id = R.id.recycler;
      ListItemRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with a
      // ClassCastException.
      return new StylingCategoriesBottomSheetBinding((ConstraintLayout) rootView, backButton,
          headBorder, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
