package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the bar that a setting row includes (slot 1 of SettingTextBinding): its root view alone. */
public final class IncludedBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludedBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludedBarBinding(rootView);
  }
}
