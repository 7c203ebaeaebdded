/*
 * Abstract binding for a single-text row that holds one final label TextView and a bindable
 * String. A concrete subclass implements setText to store the value, and getText returns the
 * stored string.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @Bindable
  protected String text;

  protected TextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setText(@Nullable String text);

    public String getText() {
        return text;
    }
}
