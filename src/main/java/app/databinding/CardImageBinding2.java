/*
 * Binds the feed sub-brand card: the id table places card_view in slot 1 and image_view in slot 2,
 * which the constructor hands to CardImageBinding. setCardItem stores the item in the parent's
 * field, sets dirty bit 1 and requests a rebind, but executeBindings only clears the flags, so the
 * views are not updated from the item here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.ralvebex.android.dailystyling.R;

/** The implementation of CardImageBinding that DataBinderMapperImpl builds for res/layout/view_holder_feed_sub_brand.xml. */
public class CardImageBinding2 extends CardImageBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Root takes slot 0, so the table needs three slots in all.
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.image_view, 2);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CardImageBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private CardImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setCardItem(app.model.SubBrandInBrandDetail cardItem) {
    // setVariable returns false for every id, so this setter is the only way to set cardItem.
    this.cardItem = cardItem;
    synchronized(this) {
      // OR keeps any bit already set; the rebind that follows only clears the flags.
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
