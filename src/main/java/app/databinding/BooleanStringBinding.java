package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holder with a label, an icon and a background view, driven by a Boolean and a String.
 */
public abstract class BooleanStringBinding extends ViewDataBinding {
  public final View background;

  public final ImageView icon;

  public final TextView label;

  /**
   * This is a boxed Boolean, so the bound value can be null as well as true or false.
   */
  protected Boolean mBooleanValue;

  protected String mStringValue;

  protected BooleanStringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.icon = icon;
    this.label = label;
  }

  public abstract void setBooleanValue(Boolean booleanValue);

  public abstract void setStringValue(String stringValue);
}
