/*
 * Holds the views of a web content screen: a back button, an empty-state text, a recycler view and
 * a WebView. It declares no variables, so callers drive these final view references directly.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WebContentBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final TextView emptyText;

  public final RecyclerView recyclerView;

  public final WebView webView;

  protected WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, TextView emptyText, RecyclerView recyclerView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.webView = webView;
  }
}
