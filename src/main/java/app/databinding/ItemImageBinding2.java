/*
 * Binds one image-list item to a SimpleDraweeView inside a ConstraintLayout. setViewModel stores
 * the item and flags it, and executeBindings reads the item's image URL and passes it to
 * setImageURI. Dirty bits in a synchronized long decide whether a pass does any work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.listitem.ImageListItem;

public class ItemImageBinding2 extends ImageBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * 0x1 marks a new item and 0x2 a full refresh. Starting at -1L sets all bits, so the first pass
   * binds.
   */
  private long mDirtyFlags = -1L;

  public ItemImageBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped: slot 0 is the root layout and slot 1 the image view. No ids table is
    // needed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SimpleDraweeView) bindings[1]
        );
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ImageListItem ViewModel) {
    // The item is stored before the flag is raised, so the pass triggered by the rebind request
    // sees the new item.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // This stays null when the item is null, so setImageURI then receives null.
    String viewModelGetImageUrl = null;
    ImageListItem viewModel = this.viewModel;

    // Either bit under 0x3 triggers the read. For example, invalidateAll leaves 0x2, and 0x2 & 0x3
    // is nonzero.
    if ((dirtyFlags & 0x3L) != 0) {



      if (viewModel != null) {
        // read viewModel.getImageUrl()
        viewModelGetImageUrl = viewModel.getImageUrl();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.imageView.setImageURI(viewModelGetImageUrl);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is accepted by id, so this always reports false. The item enters only through
    // setViewModel.
    return false;
  }
}
