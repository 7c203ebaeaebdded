/*
 * Holds a close ImageButton, a MessageView, a ContentLoadingProgressBar and a WebView for a page
 * layout, together with a SpecialPageViewModel. The constructor stores the views in argument
 * order. setViewModel is left to a subclass, and getViewModel returns mViewModel, which is null
 * until one assigns it.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.MessageView;
import jp.ralvebex.android.dailystyling.ui.specialpage.SpecialPageViewModel;

public abstract class SpecialPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MessageView itemView;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final WebView webView;

  /**
   * Protected so that the subclass implementing setViewModel can write the value getViewModel
   * reads.
   */
  protected SpecialPageViewModel mViewModel;

  protected SpecialPageBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageButton closeButton, @NonNull MessageView itemView,
      @NonNull ContentLoadingProgressBar progress, @NonNull WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.itemView = itemView;
    this.progress = progress;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable SpecialPageViewModel viewModel);

  public SpecialPageViewModel getViewModel() {
    return mViewModel;
  }
}
