/*
 * Exposes the root LinearLayout of the chat show-event item layout, which has no child views to
 * look up; inflate builds the tree, and bind wraps an existing root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import jp.ralvebex.android.dailystyling.R;
import androidx.viewbinding.ViewBinding;

public final class ChatShowEventItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ChatShowEventItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChatShowEventItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; the root is added
    // by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_item_detail_chat_show_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatShowEventItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new ChatShowEventItemBinding((LinearLayout) rootView);
  }
}
