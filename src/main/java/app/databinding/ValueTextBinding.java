/*
 * Holds a label TextView and a value TextView plus two nullable variables, a Boolean flag and a
 * String text, whose setters are abstract. The getters return whatever an implementation last
 * stored in the protected fields, or null before then.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The abstract binding that TextPairBinding2 implements; its views in the order that TextPairBinding2 hands them in. */
public abstract class ValueTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelText;
  @NonNull
  public final android.widget.TextView valueText;
  /**
   * A boxed Boolean, so null is a third state besides true and false.
   */
  @Nullable
  protected Boolean flag;
  @Nullable
  protected String text;

  protected ValueTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView labelText, android.widget.TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
  }

  public abstract void setFlag(@Nullable Boolean value);

  public Boolean getFlag() {
    return flag;
  }

  public abstract void setText(@Nullable String value);

  public String getText() {
    return text;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

}
