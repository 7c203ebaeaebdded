/*
 * Abstract data-binding base that holds an ItemPrice view model as a bindable property, which
 * concrete subclasses fill and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.ItemPrice;

public abstract class BaseItemBinding extends ViewDataBinding {
  @Bindable
  protected ItemPrice viewModel;

  protected BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
