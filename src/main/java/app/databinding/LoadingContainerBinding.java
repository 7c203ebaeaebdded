/*
 * Holds the main activity layout's container view and a boolean expanded flag, with no bound data.
 * The container is found through mapBindings and cast into a public field. The flag is a plain
 * field with a getter and a setter; it neither marks the binding dirty nor is read during a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

/** The binding that DataBinderMapperImpl builds for res/layout/activity_main.xml. */
public class LoadingContainerBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View container;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the container is mapped, at slot 1, so mapBindings returns two entries.
    sViewsWithIds.put(R.id.container, 1);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LoadingContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private LoadingContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (android.view.View) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  /** Whether the content is shown in full, outside an open browse (the layout's variable expanded). */
  private boolean mExpanded;

  public boolean getExpanded() {
    return mExpanded;
  }

  /**
   * Only stores the value; no rebind is requested and no view changes as a result of this call.
   */
  public void setExpanded(boolean expanded) {
    mExpanded = expanded;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The expanded flag cannot be set through this path, since every id is rejected; it changes
    // only through setExpanded.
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
