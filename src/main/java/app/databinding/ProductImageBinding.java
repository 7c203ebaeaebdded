/*
 * Connects the banner image layout's root_layout and image_view to ImageItemBinding and keeps one
 * dirty bit that records whether a rebind is pending. setImage and invalidateAll set that bit and
 * schedule a rebind. executeBindings then clears the bit without writing to any view, and
 * hasPendingBindings reports true until it does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.ralvebex.android.dailystyling.R;

/** The implementation of ImageItemBinding that DataBinderMapperImpl builds for res/layout/view_holder_banner_variable.xml. */
public class ProductImageBinding extends ImageItemBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the two
   * ids fill slots 1 and 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.image_view, 2);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ProductImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a 3-slot array (the root plus two mapped views), which
    // the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ProductImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]);
    setRootTag(root);
    // Runs after the field initializer, so it replaces the all-ones starting value with 0x1 and
    // queues the first pass.
    invalidateAll();
  }

  @Override
  public void setImage(app.listitem.BannerVariableListItem image) {
    // The field is written before the lock is taken; only the flag update is synchronized.
    this.image = image;
    synchronized(this) {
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
