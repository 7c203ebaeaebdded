/*
 * Binds the item icon layout, holding its single ItemIconView through ItemIconBinding.
 * setViewModel records an ItemDetailItemIconsListItem and requests a rebind, but executeBindings
 * applies nothing from it and only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.ralvebex.android.dailystyling.R;

/** The implementation of ItemIconBinding that DataBinderMapperImpl builds for res/layout/view_holder_item_detail_item_icons.xml. */
public class ItemIconBinding2 extends ItemIconBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // One id, in slot 1, so mapBindings is asked for two entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_view, 1);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemIconBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemIconBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (jp.ralvebex.android.dailystyling.ui.common.ItemIconView) bindings[1]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(app.listitem.ItemDetailItemIconsListItem ViewModel) {
    // Stored before the flag is raised, so a rebind that runs right away observes the new model;
    // null is accepted and stored as is.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is rejected, so the model can only arrive through setViewModel.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
