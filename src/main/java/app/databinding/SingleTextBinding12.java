/*
 * Abstract binding whose only exposed view is a title TextView, which the constructor stores after
 * ViewDataBinding's own setup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding12 extends ViewDataBinding {
  @NonNull
  public final TextView titleView;
  protected SingleTextBinding12(
    @NonNull Object obj,
    @NonNull View view,
    int i,
    @NonNull TextView titleView) {
    super(obj, view, i);
    this.titleView = titleView;
  }
}
