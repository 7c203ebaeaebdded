/*
 * Implements StylingSummaryBinding5 for the styling summary list layout, passing the close button,
 * list and toolbar found by mapBindings to the parent constructor. After setViewModel or
 * invalidateAll, a rebind runs executeBindings. It reads the view model's items LiveData,
 * registers it as observed field 0 and hands its current value to stylingList. When that LiveData
 * changes, onFieldChange marks the binding dirty, so the next rebind pushes the new list.
 */
package jp.ralvebex.android.dailystyling.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.StylingSummaryBinding5;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.stylingsummarylist.StylingSummaryListViewModel;

/** Binding for res/layout/fragment_dalda_tec_list.xml: the implementation of StylingSummaryBinding5; the list shows viewModel.items. */
public class FragmentStylingSummaryListBinding extends StylingSummaryBinding5 {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These slot numbers must match the constructor: styling_list is 1, toolbar 2 and close_button
    // 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.styling_list, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.close_button, 3);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentStylingSummaryListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentStylingSummaryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 tells the base class to reserve one observable-field slot, which executeBindings uses
    // as slot 0 for the items LiveData.
    super(bindingComponent, root, 1, (android.widget.ImageButton) bindings[3],
        (jp.ralvebex.android.dailystyling.ui.common.StylingSummaryRecyclerView) bindings[1], (androidx.appcompat.widget.Toolbar) bindings[2]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable StylingSummaryListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Sets bit 0x1, while onFieldChange sets 0x2; executeBindings clears both and rebinds
      // everything either way.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
    // Slot 0 is viewModel.items: a new value rebinds the list.
    if (localFieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // Any other slot id is ignored; only slot 0 is ever registered.
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the read, so a change arriving during the bind sets them again
      // and causes another rebind.
      mDirtyFlags = 0;
    }
    // A null view model yields null items.
    androidx.lifecycle.LiveData<?> items = mViewModel != null ? mViewModel.getItems() : null;
    // Registering slot 0 on each bind moves the observer to the current LiveData when the view
    // model changes; a null value unregisters it.
    updateLiveDataRegistration(0, items);
    // A null LiveData passes null to the list; otherwise its current value, which may itself be
    // null, is cast to the item list type without a check.
    stylingList.setStylingSummary(items == null ? null : (java.util.List<jp.ralvebex.android.dailystyling.ui.common.StylingSummaryRecyclerView.StylingSummaryItem>) items.getValue());
  }
}
