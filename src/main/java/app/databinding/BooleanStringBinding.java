/*
 * Abstract view holder that keeps references to a background view, a divider image and a value
 * text view, plus a nullable Boolean and a String that subclasses bind through the abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BooleanStringBinding extends ViewDataBinding {
  public final View background;

  public final ImageView dividerView;

  public final TextView valueView;

  protected Boolean mBooleanValue;

  protected String mStringValue;

  protected BooleanStringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, ImageView dividerView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.dividerView = dividerView;
    this.valueView = valueView;
  }

  public abstract void setBooleanValue(Boolean booleanValue);

  public abstract void setStringValue(String stringValue);

    /**
     * Returns the stored field as is; this class never assigns it, so it reflects only what a
     * subclass setter wrote.
     */
    public Boolean getBooleanValue() {
        return mBooleanValue;
    }

    public String getStringValue() {
        return mStringValue;
    }
}
