/*
 * Wraps a layout whose root is itself a ContentLoadingProgressBar, exposing that one view both as
 * the root and as the view field.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

public final class ProgressBarBinding2 implements ViewBinding {
  private  final ContentLoadingProgressBar rootView;

  public final ContentLoadingProgressBar view;

  private ProgressBarBinding2(
      ContentLoadingProgressBar rootView
      ,ContentLoadingProgressBar view
      ) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  public ContentLoadingProgressBar getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException for null, and a root of any other type fails the cast with
   * ClassCastException.
   */
  public static ProgressBarBinding2 bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the progress bar itself.
    ContentLoadingProgressBar view = (ContentLoadingProgressBar) rootView;

    return new ProgressBarBinding2(
        view
        ,view
        );
  }
}
