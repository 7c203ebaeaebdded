package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

/** The binding that DataBinderMapperImpl builds for res/layout/view_holder_my_history_top_info.xml. */
public class OrderCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;
  @NonNull
  public final android.widget.TextView originalPriceView;
  @NonNull
  public final android.widget.TextView priceView;
  @NonNull
  public final android.widget.TextView taxView;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrier, 1);
    sViewsWithIds.put(R.id.original_price_view, 2);
    sViewsWithIds.put(R.id.price_view, 3);
    sViewsWithIds.put(R.id.tax_view, 4);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public OrderCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private OrderCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.barrier = (androidx.constraintlayout.widget.Barrier) bindings[1];
    this.originalPriceView = (android.widget.TextView) bindings[2];
    this.priceView = (android.widget.TextView) bindings[3];
    this.taxView = (android.widget.TextView) bindings[4];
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
