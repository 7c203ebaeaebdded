package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

/** The binding that DataBinderMapperImpl builds for res/layout/view_holder_item_review_list.xml. */
public class ReviewListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton submitButton;
  @NonNull
  public final jp.ralvebex.android.dailystyling.ui.review.ReviewListRecyclerView reviewList;
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.submit_button, 1);
    sViewsWithIds.put(R.id.review_list, 2);
    sViewsWithIds.put(R.id.coordinator, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ReviewListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ReviewListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.submitButton = (androidx.appcompat.widget.AppCompatButton) bindings[1];
    this.reviewList = (jp.ralvebex.android.dailystyling.ui.review.ReviewListRecyclerView) bindings[2];
    this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3];
    this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[4];
    setRootTag(root);
    invalidateAll();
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
