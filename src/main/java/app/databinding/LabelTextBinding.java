/*
 * Abstract data-binding base holding a single TextView, labelText, with no bound variable and no
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  protected LabelTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }
}
