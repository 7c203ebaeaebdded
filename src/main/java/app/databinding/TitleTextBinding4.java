/*
 * Abstract holder exposing one AppCompatTextView as titleText, with no bound variables; subclasses
 * supply the view through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding4 extends ViewDataBinding {
  public final AppCompatTextView titleText;

  protected TitleTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
