/*
 * Binds the about-ranking row's button, placed in slot 1 by the id table. setViewModel stores the
 * item and sets dirty bit 1; the next executeBindings tints the button with the colour resource of
 * that item's rank.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.ralvebex.android.dailystyling.R;

/** The implementation of MaterialButtonBinding that DataBinderMapperImpl builds for res/layout/view_holder_about_ranking.xml. */
public class ColoredButtonBinding extends MaterialButtonBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Root is slot 0 and the button slot 1, so mapBindings is asked for two slots.
    sViewsWithIds.put(R.id.button, 1);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ColoredButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ColoredButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(app.listitem.AboutRankingListItem ViewModel) {
    // mViewModel is the parent's field; setVariable refuses every id, so this setter is the only
    // way in.
    this.mViewModel = ViewModel;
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
    long dirtyFlags;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setViewModel that arrives during the
      // pass sets a new bit and triggers one more pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // the button takes the colour of the member's rank
    if ((dirtyFlags & 0x1L) != 0 && mViewModel != null) {
      // ColorStateList.valueOf gives one colour for every state; with a null view model nothing is
      // set and the button keeps its previous tint.
      button.setBackgroundTintList(android.content.res.ColorStateList.valueOf(getRoot().getContext().getColor(mViewModel.getRank().getColorRes())));
    }
  }
}
