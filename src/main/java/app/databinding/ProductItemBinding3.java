/*
 * Binds an item card's values to its views. Each setter stores one value, sets bit 0x1 and
 * schedules a rebind. executeBindings then writes the image URL, name, brand, price, colour chips
 * and favourite state into the views in one pass. One bit covers every setter, so any change
 * rewrites all of those views, not just the one that changed. The constructor passes ten views to
 * ColorChipItemBinding, with the CardView root in slot 0; that base class owns the view fields and
 * most of the item values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.PriceTextView;

/**
 * The implementation of ColorChipItemBinding that DataBinderMapperImpl builds for res/layout/view_holder_item.xml:
 * an item card with its image, colour chips, brand, name, price and favourite button.
 */
public class ProductItemBinding3 extends ColorChipItemBinding {
  /**
   * Nine ids fill slots 1 to 9 and the root card takes slot 0, which gives the count of 10 passed
   * to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.color_chip, 1);
    sViewsWithIds.put(R.id.discount_rate, 2);
    sViewsWithIds.put(R.id.favorite_button, 3);
    sViewsWithIds.put(R.id.start_guideline, 4);
    sViewsWithIds.put(R.id.end_guideline, 5);
    sViewsWithIds.put(R.id.image_view, 6);
    sViewsWithIds.put(R.id.brand_text, 7);
    sViewsWithIds.put(R.id.name_text, 8);
    sViewsWithIds.put(R.id.price_text, 9);
  }
  /**
   * These three values are declared here and feed executeBindings alongside the values held by the
   * base class.
   */
  private boolean mFavoriteVisible;
  private String mBrandName;
  private List mColorChips;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ProductItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ProductItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root itself, slot 0, is passed as the CardView argument; the other views follow the slot
    // numbers in sViewsWithIds.
    super(bindingComponent, root, 0
        , (jp.ralvebex.android.dailystyling.ui.common.ColorChipView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (jp.ralvebex.android.dailystyling.ui.common.DiscountRateTextView) bindings[2]
        , (android.widget.ImageButton) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (PriceTextView) bindings[9]);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Shared by every setter: ORs in bit 0x1 under the lock and asks for a rebind. executeBindings
   * reads the fields when it runs, so it sees the latest value from every setter called before it.
   */
  private void changed() {
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  /**
   * Each setter follows the store-then-changed pattern. The field is written before the flag is
   * set, so the pass that clears the flag reads the new value.
   */
  @Override public void setName(@Nullable String name) { mName = name; changed(); }
  @Override public void setSubName(@Nullable String subName) { mSubName = subName; changed(); }
  @Override public void setSoldOut(boolean soldOut) { mSoldOut = soldOut; changed(); }
  @Override public void setFavorite(boolean favorite) { mFavorite = favorite; changed(); }
  @Override public void setTags(@Nullable List tags) { mTags = tags; changed(); }
  @Override public void setImageUrl(@Nullable String imageUrl) { mImageUrl = imageUrl; changed(); }
  @Override public void setPrice(@Nullable PriceTextView.Price price) { mPrice = price; changed(); }
  @Override public void setFavoriteVisible(boolean favoriteVisible) { mFavoriteVisible = favoriteVisible; changed(); }
  @Override public void setBrandName(@Nullable String brandName) { mBrandName = brandName; changed(); }
  @Override public void setColorChips(@Nullable List colorChips) { mColorChips = colorChips; changed(); }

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
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    // The flag is cleared before the views are written, so a setter called during this pass sets
    // it again and causes another pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    imageView.setImageURI(mImageUrl);
    nameText.setText(mName);
    brandText.setText(mBrandName);
    priceText.setPrice(mPrice);
    // A null list becomes an empty one, so the chip view always receives a list. The cast is
    // unchecked, so a list whose elements are not Strings is not caught on this line.
    colorChip.setColorChips(mColorChips == null ? java.util.Collections.<String>emptyList() : (List<String>) mColorChips);
    // Uses GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
    favoriteButton.setVisibility(mFavoriteVisible ? View.VISIBLE : View.GONE);
    // Shows the pink icon when the item is a favourite and the small one otherwise; mFavorite
    // starts false until setFavorite is called.
    favoriteButton.setImageResource(mFavorite ? R.drawable.ico_favorite_pink : R.drawable.ico_favorite_small);
  }
}
