/*
 * Holds a title TextView and a NestedScrollView for a scrollable text layout, plus the String it
 * shows. setText is abstract for a subclass to implement, and getText returns the protected text
 * field, which is null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final NestedScrollView scrollView;

  protected String text;

  protected ScrollTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.scrollView = scrollView;
  }

  /**
   * Accepts null, so an implementation must handle clearing the text.
   */
  public abstract void setText(@Nullable String text);

    public String getText() {
        return text;
    }
}
