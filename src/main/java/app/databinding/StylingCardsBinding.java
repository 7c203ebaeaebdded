/*
 * Binds a list of stylings to a StylingItemCardRecyclerView inside a NestedScrollableHost.
 * setItems stores the list and sets bit 0x1, invalidateAll sets bit 0x2, and each asks for a
 * rebind. executeBindings takes and clears the bits under the lock and, if either was set, passes
 * the current list to setStylings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import jp.ralvebex.android.dailystyling.ui.common.NestedScrollableHost;
import jp.ralvebex.android.dailystyling.ui.common.StylingItemCardRecyclerView;

public class StylingCardsBinding extends StylingItemListBinding2 {

  public StylingCardsBinding(DataBindingComponent bindingComponent, View root) {
    // Two views are mapped: slot 0, the root, is the scrollable host, and slot 1 is the card list.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
  }

  private StylingCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        ,(NestedScrollableHost) bindings[0]
        ,(StylingItemCardRecyclerView) bindings[1]
        );
    this.scrollableHost.setTag(null);
    this.stylingList.setTag(null);
    setRootTag(root);
    // Starts with the full-rebind flag, so the first pass pushes the list even if setItems is
    // never called.
    invalidateAll();
  }

  @Override
  public  boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public  void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected  boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false ;
  }

  @Override
  public  void setItems(List stylings) {
    this.items = stylings;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected  void executeBindings() {
    long l;
    synchronized(this) {
        l = dirtyFlags;
        dirtyFlags = 0L;
    }
    // A null list is passed on as null; it is not replaced by an empty one here.
    List stylings = this.items;

    if ((l & 0x3L) != 0) {
      this.stylingList.setStylings(stylings);
    }
  }

  // 0x1: stylings changed, 0x2: full rebind requested
  private long dirtyFlags = -1L;
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewsWithIds = null;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
