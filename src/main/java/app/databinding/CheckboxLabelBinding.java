/*
 * Binds an ItemCountArrayAdapter.ItemCountItem to a checkbox row: the item's name goes into
 * messageView, and titleView is shown only when the item count is not null. setViewModel sets a
 * dirty bit and requests a rebind, and executeBindings later reads the bits, reads the item and
 * writes the views. The dirty flags are shared by the setter and the binding pass, and both guard
 * them by synchronizing on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;
import com.google.android.material.checkbox.MaterialCheckBox;

import jp.ralvebex.android.dailystyling.ui.dialog.ItemCountArrayAdapter;

public class CheckboxLabelBinding extends CheckboxDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The checkbox has no binding expression, so it is found by its id and stored at slot 3 of the
    // mapped views array, while slots 0 to 2 come from layout tags.
    sViewsWithIds.put(R.id.checkbox, 3);
  }

  /**
   * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; the constructor replaces the
   * initial all-ones value through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public CheckboxLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CheckboxLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialCheckBox) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    // Clears the layout tags once the views have been located.
    this.titleView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.messageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * No observable fields are tracked (local field count 0), so change callbacks are ignored.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public void setViewModel(@Nullable ItemCountArrayAdapter.ItemCountItem viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock means a setter called during this pass sets
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int titleViewVisibilityViewVISIBLEViewGONE = 0;
    ItemCountArrayAdapter.ItemCountItem viewModel = this.viewModel;
    java.lang.Long viewModelItemCount = null;
    java.lang.String viewModelName = null;

    // Either a new view model or a full invalidation (mask 0x3) refreshes both views; with a null
    // view model the count stays null, so titleView becomes GONE and messageView gets null text.
    if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.itemCount
                viewModelItemCount = viewModel.getItemCount();
                // read viewModel.name
                viewModelName = viewModel.getName();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelItemCount != null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read viewModel.itemCount != null ? View.VISIBLE : View.GONE
                titleViewVisibilityViewVISIBLEViewGONE = ((viewModelItemCount != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.titleView.setVisibility(titleViewVisibilityViewVISIBLEViewGONE);
        adapters.TextBindingAdapter.setText(this.messageView, viewModelName);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
