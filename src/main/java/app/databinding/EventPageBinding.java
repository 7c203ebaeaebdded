/*
 * Holds direct references to the views of the fragment_event_page layout: a FrameLayout root
 * hosting a WebView and an error view with its own MessageViewBinding. inflate builds the layout
 * without attaching it, optionally adds it to the parent, and then calls bind. bind looks up each
 * required child by id. It throws a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.ralvebex.android.dailystyling.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MessageViewBinding errorView;

  @NonNull
  public final FrameLayout eventPageLayout;

  @NonNull
  public final WebView eventWebView;

  private EventPageBinding(@NonNull FrameLayout rootView, @NonNull MessageViewBinding errorView,
      @NonNull FrameLayout eventPageLayout, @NonNull WebView eventWebView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.eventPageLayout = eventPageLayout;
    this.eventWebView = eventWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated layout's own root rather than the
    // parent, so bind always receives the FrameLayout.
    View root = inflater.inflate(R.layout.fragment_event_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventPageBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The found error child is handed to MessageViewBinding to build the nested binding kept in
      // errorView.
      MessageViewBinding binding_errorView = MessageViewBinding.inflate(errorView);

      // The root itself serves as eventPageLayout, so getRoot and eventPageLayout refer to the
      // same view.
      FrameLayout eventPageLayout = (FrameLayout) rootView;

      id = R.id.event_web_view;
      WebView eventWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (eventWebView == null) {
        break missingId;
      }

      return new EventPageBinding((FrameLayout) rootView, binding_errorView, eventPageLayout,
          eventWebView);
    }
    // Reached only through a break out of the labelled block; getResourceName turns the numeric id
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
