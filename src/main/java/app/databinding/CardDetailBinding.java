/*
 * Fills the six views of ActionItemBinding from a seven-slot table and holds no variables, so
 * after the constructor's first pass nothing else triggers a rebind. executeBindings only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

/** The binding that DataBinderMapperImpl builds for res/layout/tutorial_review_movie_dialog.xml. */
public class CardDetailBinding extends ActionItemBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CardDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots with no id table, so the slots come from the binding tags in the layout itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private CardDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to the parent's parameters in the parent's order, not slot order: 0, 2, 4, 6, 3, 1.
    // Slot 0 is the root ConstraintLayout.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[2],
        (android.widget.ImageView) bindings[4], (android.widget.Button) bindings[6], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]);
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
