/*
 * Abstract binding holding a root view and a title text view, with a bindable text string whose
 * setter subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
  public abstract void setText(@Nullable String text);

  /**
   * Stores the given views in the public fields. The root parameter is kept separately from the
   * root passed to the superclass.
   */
  protected TextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View root, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleView = titleView;
  }
  @Bindable
  protected String text;

  public final View root;

  public final TextView titleView;

    public String getText() {
        return text;
    }
}
