/*
 * Abstract binding that holds only a divider view and a label TextView, both set once in the
 * constructor after the ViewDataBinding base is initialised; it has no bindable variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DividerLabelBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  protected DividerLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.label = label;
  }
}
