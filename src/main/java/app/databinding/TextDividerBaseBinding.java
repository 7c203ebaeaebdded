/*
 * Holds one plain View and two TextViews as final fields that an implementation passes in once; it
 * declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The abstract binding that TextDividerBinding implements; its views in the order that TextDividerBinding hands them in. */
public abstract class TextDividerBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View divider;
  @NonNull
  public final android.widget.TextView textFirst;
  @NonNull
  public final android.widget.TextView textSecond;

  protected TextDividerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View divider, android.widget.TextView textFirst, android.widget.TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  /**
   * Rejects every id because the layout has no variables; an implementation can override this.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

}
