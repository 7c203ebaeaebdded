/*
 * Declares the progress bar of a loading overlay and a loading state whose setter the subclass
 * supplies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The abstract binding that ProgressBarBinding implements; its views in the order that ProgressBarBinding hands them in. */
public abstract class ProgressOverlayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressBar;
  /**
   * Read by getLoading. This class never writes it, so it stays false unless the subclass does.
   */
  protected boolean mVisible;

  protected ProgressOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.core.widget.ContentLoadingProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setLoading(boolean value);

  public boolean getLoading() {
    return mVisible;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

}
