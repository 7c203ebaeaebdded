/*
 * Binds a StaffListItem and a title string to a list section: the title goes to headerView, the
 * item's list feeds a StylingItemRecyclerView, and actionButton is shown only when the item
 * reports more items. Each setter sets its own dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock and refreshes only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.listitem.StaffListItem;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.StylingItemRecyclerView;

public class StylingListBinding2 extends StylingItemListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.space_narrow_new_item, 4);
    sViewsWithIds.put(R.id.divider_narrow_new_item, 5);
  }

  /**
   * Bit 0x1 is the view model, 0x2 the title and 0x4 a full invalidation, which is why
   * invalidateAll uses 4 here.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public StylingListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private StylingListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root, 1 the header, 2 the list and 3 the button, while slots 4 and 5 hold the
    // space and divider found by id.
    super(bindingComponent, root, 0, (View) bindings[5], (TextView) bindings[1], (StylingItemRecyclerView) bindings[2], (Space) bindings[4], (Button) bindings[3]);
    this.headerView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.itemList.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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
  public void setViewModel(@Nullable StaffListItem viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable java.lang.String title) {
    this.title = title;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(107);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    StaffListItem viewModel = this.viewModel;
    List viewModelItems = null;
    java.lang.String title = this.title;
    boolean viewModelHasMoreItem = false;

    // Mask 0x5 means the view model changed or everything was invalidated; a title-only change
    // skips reading the view model.
    if ((dirtyFlags & 0x5L) != 0) {

            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.getItems();
                // read viewModel.hasMoreItem
                viewModelHasMoreItem = viewModel.getHasMoreItem();
            }
    }
    // Example: after setTitle alone the flags are 0x2, so only this block runs and the list is not
    // reset; after invalidateAll the flags are 0x4 and both blocks run.
    if ((dirtyFlags & 0x6L) != 0) {

        adapters.TextBindingAdapter.setText(this.headerView, title);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        this.itemList.setStylings(viewModelItems);
        // With a null view model the list receives null and the button gets false for visibility.
        app.binding.VisibilityBindingAdapters.setVisible(this.actionButton, viewModelHasMoreItem);
    }
  }

  /**
   * Returns false for every id; both variables are set only through their typed setters.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
