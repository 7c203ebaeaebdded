/*
 * Minimal binding base with only a text variable and no view references; subclasses implement
 * setText, and getText reads the stored field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {

    protected String text;

    protected SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(String text);

  public String getText() {
    return text;
  }
}
