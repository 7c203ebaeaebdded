/*
 * Holds the views of the centered loading screen: center and titleView come from the subclass,
 * while progressState is looked up in the root by id. The splash view model sits in a protected
 * field that the subclass's setViewModel writes and getViewModel reads.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The abstract binding that CenterLoadingBinding implements; its views in the order that CenterLoadingBinding hands them in. */
public abstract class CenterLoadingBindingBase extends ViewDataBinding {
  public final android.view.View progressState;

  @NonNull
  public final androidx.legacy.widget.Space center;
  @NonNull
  public final android.widget.TextView titleView;
  @Nullable
  protected app.splash.SplashViewModel viewModel;

  protected CenterLoadingBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.legacy.widget.Space center, android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById returns null if the root holds no progress_state view; unlike the other fields,
    // this one is not marked NonNull.
    this.progressState = (android.view.View) _root.findViewById(jp.ralvebex.android.dailystyling.R.id.progress_state);
    this.center = center;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable app.splash.SplashViewModel value);

  public app.splash.SplashViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every id, so viewModel can be set only through setViewModel.
    return false;
  }

}
