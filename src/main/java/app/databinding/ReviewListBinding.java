/*
 * Wraps one included review layout. setViewModel stores an ItemReview and sets bit 0x1.
 * executeBindings forwards the review to the included ReviewBinding's setItem and then runs that
 * child's pending bindings at once. invalidateAll and hasPendingBindings also reach into the
 * child, so parent and child are refreshed and reported together.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.itemcolor.ItemReview;
import jp.ralvebex.android.dailystyling.R;

/**
 * The binding that DataBinderMapperImpl builds for res/layout/view_holder_item_review_list.xml: one review row, whose
 * included view_holder_item_review (customView) shows the ItemReview given to setViewModel.
 */
public class ReviewListBinding extends CustomViewBinding {
  /**
   * Two binding slots: the root at 0 and the included layout at 1.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

  static {
    // Declares that the root (index 0) includes view_holder_item_review, whose binding is placed
    // in slot 1.
    sIncludes.setIncludes(0, new String[] {"view_holder_item_review"}, new int[] {1}, new int[] {R.layout.view_holder_item_review});
  }

  private long mDirtyFlags = -1L;

  public ReviewListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private ReviewListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ReviewBinding) bindings[1]);
    ((View) bindings[0]).setTag(null);
    // Registers this binding as the child's container, so a rebind that the child requests is
    // routed through this binding.
    setContainedBinding(customView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable ItemReview viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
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
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so the next pass rebuilds both bindings.
    customView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if either this binding's flag or the child's own state is set.
    return customView.hasPendingBindings();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 from setViewModel and bit 0x2 from invalidateAll both pass this test, so the item is
    // forwarded in either case.
    if ((dirtyFlags & 0x3L) != 0) {
      customView.setItem(mViewModel);
    }
    // Runs even when no flag was set, so the child's own pending changes are applied in the same
    // pass.
    executeBindingsOn(customView);
  }
}
