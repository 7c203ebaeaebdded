/*
 * Base binding that holds two text views: message, supplied by the subclass constructor, and text,
 * looked up by id on the root during construction. No variables are accepted.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The abstract binding that MessageBinding2 implements; its views in the order that MessageBinding2 hands them in. */
public abstract class MessageBindingBase extends ViewDataBinding {
  public final android.widget.TextView text;

  @NonNull
  public final android.widget.TextView message;

  protected MessageBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById returns null when the root has no view with this id, so text is null for a
    // layout that lacks it.
    this.text = (android.widget.TextView) _root.findViewById(jp.ralvebex.android.dailystyling.R.id.text);
    this.message = message;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

}
