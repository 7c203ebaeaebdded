/*
 * Binds a layout with a barrier, name and value text views, a size table and an image, and exposes
 * each as a public final field. Both static inflate methods build it from view_compare_item_child;
 * the shorter one passes the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.itemdetail.SizeTableView;

public abstract class CompareItemChildBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final TextView nameText;

  public final TextView valueText;

  public final SizeTableView sizeTable;

  public final SimpleDraweeView image;

  protected CompareItemChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView nameText, TextView valueText, SizeTableView sizeTable,
      SimpleDraweeView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.nameText = nameText;
    this.valueText = valueText;
    this.sizeTable = sizeTable;
    this.image = image;
  }

  public static CompareItemChildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The overload below is given the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static CompareItemChildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast holds only if this layout resource produces a binding of this class. The parent
    // supplies layout parameters, and the view is attached to it only when attachToParent is true.
    return (CompareItemChildBinding)inflateInternal(inflater, R.layout.view_compare_item_child, parent, attachToParent, component);
  }
}
