/*
 * Holds the views of a small layout with a bar, a divider and three text labels. It has no
 * variables, so callers set these final view fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CounterBinding extends ViewDataBinding {
  public final View bar;

  public final View divider;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  protected CounterBinding(Object _bindingComponent, View _root, int _localFieldCount, View bar,
      View divider, TextView labelOne, TextView labelTwo, TextView labelThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.divider = divider;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }
}
