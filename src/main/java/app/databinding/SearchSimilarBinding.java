/*
 * Binds a SkuDialogAdapter.ListItem.SimilarItem to a dialog row whose only bound property is the
 * visibility of positiveButton, driven by the item's quickPickAvailable flag. setViewModel sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings clears both
 * bits under the lock and applies the flag when either was set.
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

import com.google.android.material.button.MaterialButton;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.dialog.SkuDialogAdapter;

public class SearchSimilarBinding extends ButtonDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The text and the search-similar button carry no binding expressions, so they are located by
    // id into slots 2 and 3 of the mapped array.
    sViewsWithIds.put(R.id.text_primary, 2);
    sViewsWithIds.put(R.id.button_search_similar, 3);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public SearchSimilarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SearchSimilarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the positive button found by tag, slot 3 the button found by id and slot 2 the
    // text view; only slot 1 needs its tag cleared.
    super(bindingComponent, root, 0, (MaterialButton) bindings[1], (MaterialButton) bindings[3], (TextView) bindings[2]);
    this.positiveButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public void setViewModel(@Nullable SkuDialogAdapter.ListItem.SimilarItem viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags inside the lock keeps a setter that runs during this pass from
    // being lost, since its bit triggers the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean viewModelQuickPickAvailable = false;
    SkuDialogAdapter.ListItem.SimilarItem viewModel = this.viewModel;

    if ((dirtyFlags & 0x3L) != 0) {

            // A null view model leaves the flag false, so the positive button is set not visible.
            if (viewModel != null) {
                // read viewModel.quickPickAvailable
                viewModelQuickPickAvailable = viewModel.isQuickPickAvailable();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        app.binding.VisibilityBindingAdapters.setVisible(this.positiveButton, viewModelQuickPickAvailable);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
