/*
 * Binds a favourite-item row: the id table places twelve views in slots 1 to 12, eleven go to
 * FavoriteItemBinding2 and the favourite label stays here. setViewModel stores the item, sets
 * dirty bit 1 and requests a rebind; executeBindings then copies and clears the flags and writes
 * the brand, name, label, price and image from that item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.ralvebex.android.dailystyling.R;

/** The implementation of FavoriteItemBinding2 that DataBinderMapperImpl builds for res/layout/list_item_favorite_item.xml. */
public class FavoriteItemBinding3 extends FavoriteItemBinding2 {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Root is slot 0 and the twelve ids take 1 to 12, so mapBindings is asked for 13 slots.
    sViewsWithIds.put(R.id.brand_text, 1);
    sViewsWithIds.put(R.id.card_view, 2);
    sViewsWithIds.put(R.id.favorite_button, 3);
    sViewsWithIds.put(R.id.discount_rate, 4);
    sViewsWithIds.put(R.id.start_guideline, 5);
    sViewsWithIds.put(R.id.end_guideline, 6);
    sViewsWithIds.put(R.id.image_view, 7);
    sViewsWithIds.put(R.id.name_text, 8);
    sViewsWithIds.put(R.id.price_text, 9);
    sViewsWithIds.put(R.id.primary_button, 10);
    sViewsWithIds.put(R.id.secondary_button, 11);
    sViewsWithIds.put(R.id.favorite_label, 12);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Private, so only this class writes the label; it is set once in the constructor.
   */
  private final android.widget.TextView favoriteLabel;

  public FavoriteItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private FavoriteItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageButton) bindings[3]
        , (jp.ralvebex.android.dailystyling.ui.common.DiscountRateTextView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (jp.ralvebex.android.dailystyling.ui.common.PriceTextView) bindings[9]
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[11]);
    // Slot 12 is the one view the parent's constructor does not receive.
    this.favoriteLabel = (android.widget.TextView) bindings[12];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(jp.ralvebex.android.dailystyling.ui.favorite.item.FavoriteItem viewModel) {
    // setVariable refuses every id, so this setter is the only way to set mViewModel.
    this.mViewModel = viewModel;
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
      // Flags are copied and cleared under the lock, so a setViewModel during this pass sets a new
      // bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once, so every setter below uses the same item.
    jp.ralvebex.android.dailystyling.ui.favorite.item.FavoriteItem item = mViewModel;
    // The layout's expressions: brand, name, colour and size, price and image of the favorite item.
    if ((dirtyFlags & 0x1L) != 0 && item != null) {
      brandText.setText(item.getBrandName());
      nameText.setText(item.getItemName());
      // The label text needs a Context to resolve, taken here from the label view itself.
      favoriteLabel.setText(item.getFavoriteLabel(favoriteLabel.getContext()));
      priceText.setPrice(item.getPriceData());
      // With a null item none of these setters runs and the views keep the values of the last item
      // bound.
      imageView.setImageURI(item.getImageUrl());
    }
  }
}
