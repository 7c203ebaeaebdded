/*
 * Exposes one styling item card list as a final field. It also holds the StaffCardListItem passed
 * to the abstract setViewModel, which getViewModel returns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The abstract binding that StylingListBinding implements; its views in the order that StylingListBinding hands them in. */
public abstract class StylingListBindingBase extends ViewDataBinding {
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.common.StylingItemCardRecyclerView itemList;
  /**
   * Null until an item is stored; the getter returns this field directly.
   */
  @Nullable
  protected app.listitem.StaffCardListItem viewModel;

  protected StylingListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, jp.ralvebex.android.dailystyling.ui.common.StylingItemCardRecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
  }

  public abstract void setViewModel(@Nullable app.listitem.StaffCardListItem value);

  public app.listitem.StaffCardListItem getViewModel() {
    return viewModel;
  }

  /**
   * Returns false for every id, so only setViewModel sets the item.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

}
