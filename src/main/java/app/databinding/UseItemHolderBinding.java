/*
 * Wraps a FrameLayout around an included view_holder_use_item layout and passes all binding work
 * to the inner ItemDetailBinding7. The include is registered as local field 0, so changes reported
 * by the inner binding set this binding's dirty bit. Invalidation, the pending check and the
 * binding pass each reach into the inner binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

public class UseItemHolderBinding extends FrameContainerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;static {
    // Two slots: 0 is the FrameLayout root that holds the include, and 1 receives the included
    // binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"view_holder_use_item"},
            new int[] {1},
            new int[] {R.layout.view_holder_use_item});
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public UseItemHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private UseItemHolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (FrameLayout) bindings[0], (ItemDetailBinding7) bindings[1]);
    this.container.setTag(null);
    // Registers content as a child of this binding, so its rebinds are scheduled through this
    // binding.
    setContainedBinding(this.content);
    setRootTag(root);
    invalidateAll();
  }

  @Override public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    content.invalidateAll();
    requestRebind();
  }

  @Override public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (content.hasPendingBindings()) {
            return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeUseItem((ItemDetailBinding7) object, fieldId);
        default:
            return false;
    }
  }
  /**
   * fieldId 0 stands for a change to every property of the included binding, so only that case
   * marks bit 0x1 and other ids are ignored.
   */
  private boolean onChangeUseItem(ItemDetailBinding7 UseItem, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // No variables are bound here, so the pass only clears the flags and runs the included
    // binding's pending work.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(content);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
