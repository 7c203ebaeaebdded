/*
 * Abstract data binding base that holds a layout's primary MaterialButton and two TextViews as
 * final, non-null fields for a concrete subclass to fill and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonsBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView detailView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final MaterialButton primaryButton;
  /**
   * Arguments come in the order button, title, then detail, which differs from the field order
   * above; each one is stored after ViewDataBinding's constructor runs.
   */
  protected ActionButtonsBinding2(
    @NonNull Object obj,
    @NonNull View view,
    int i,
    @NonNull MaterialButton materialButton,
    @NonNull TextView titleView,
    @NonNull TextView detailView) {
    super(obj, view, i);
    this.primaryButton = materialButton;
    this.titleView = titleView;
    this.detailView = detailView;
  }
}
