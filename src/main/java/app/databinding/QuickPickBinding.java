/*
 * Passes a quick-pick row's button, title text and detail text to ActionButtonsBinding2 and takes
 * no data, so callers drive those views directly. The flag methods only record whether the pass
 * scheduled by construction or invalidateAll has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.ralvebex.android.dailystyling.R;

/** The implementation of ActionButtonsBinding2 that DataBinderMapperImpl builds for res/layout/view_holder_item_detail_quick_pick_button.xml. */
public class QuickPickBinding extends ActionButtonsBinding2 {
  /**
   * Slots 1 to 3 hold the three ids and slot 0 holds the root: four slots in all, the count given
   * to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.primary_button, 1);
    sViewsWithIds.put(R.id.title_view, 2);
    sViewsWithIds.put(R.id.detail_view, 3);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public QuickPickBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private QuickPickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout; a mismatch throws ClassCastException while
    // the binding is being built.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]);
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
    // Nonzero from construction until executeBindings runs, because only invalidateAll sets the
    // flag here.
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
