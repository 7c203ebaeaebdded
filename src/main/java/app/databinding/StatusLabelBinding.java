/*
 * Concrete binding for the quick pick receive info row. The constructor maps the layout's views by
 * id into an array and passes them to SizeInfoBinding. A single dirty bit then tracks whether a
 * rebind is pending. setViewModel stores the item and raises that bit, and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.ralvebex.android.dailystyling.R;

/** The implementation of SizeInfoBinding that DataBinderMapperImpl builds for res/layout/view_holder_purchase_history_quick_pick_receive_info.xml. */
public class StatusLabelBinding extends SizeInfoBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. The casts below read slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrier, 1);
    sViewsWithIds.put(R.id.info_label1, 2);
    sViewsWithIds.put(R.id.info_value1, 3);
    sViewsWithIds.put(R.id.info_label2, 4);
    sViewsWithIds.put(R.id.info_value2, 5);
    sViewsWithIds.put(R.id.info_label3, 6);
    sViewsWithIds.put(R.id.info_value3, 7);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public StatusLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots fit the highest mapped index, 7. No included layouts are passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private StatusLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void setViewModel(app.listitem.PurchaseHistoryQuickPickReceiveInfoListItem purchaseHistoryQuickPickReceiveInfoListItem) {
    this.viewModel = purchaseHistoryQuickPickReceiveInfoListItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Schedules executeBindings, which clears the 0x1 bit raised just above.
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
      // True from construction until executeBindings runs, and true again after each setViewModel
      // or invalidateAll.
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
