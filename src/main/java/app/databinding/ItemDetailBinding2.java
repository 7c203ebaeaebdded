/*
 * Gathers the fifteen views of the item detail top layout and hands them, in a fixed order, to the
 * ItemDetailBinding constructor, which exposes them to callers. A view model can be stored through
 * setViewModel, which marks the binding dirty and requests a rebind, but executeBindings reads no
 * model values and only resets the pending flag. setVariable ignores every id, so setViewModel is
 * the only way to attach the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.listitem.ItemDetailTopListItem;
import jp.ralvebex.android.dailystyling.R;

/**
 * Binding for res/layout/view_holder_item_detail_top.xml, as the data-binding compiler writes it.
 * ItemDetailTopListItem.ItemDetailBinder sets every view itself, so nothing is bound here.
 */
public class ItemDetailBinding2 extends ItemDetailBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 1 through 15, and the constructor reads those same slots. Changing an index
    // here means changing the matching cast below, and the size passed to mapBindings must stay
    // one above the largest slot, here 16.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_view, 1);
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.images_pager, 3);
    sViewsWithIds.put(R.id.tabs, 4);
    sViewsWithIds.put(R.id.image_list, 5);
    sViewsWithIds.put(R.id.price_view, 6);
    sViewsWithIds.put(R.id.stocks, 7);
    sViewsWithIds.put(R.id.icon_view, 8);
    sViewsWithIds.put(R.id.name_view, 9);
    sViewsWithIds.put(R.id.brand_view, 10);
    sViewsWithIds.put(R.id.image_info_container, 11);
    sViewsWithIds.put(R.id.zoom_button, 12);
    sViewsWithIds.put(R.id.view_wear_items, 13);
    sViewsWithIds.put(R.id.view_vimeo, 14);
    sViewsWithIds.put(R.id.photo_icon, 15);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to bit 0x1, the only bit
   * any method here sets or tests.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private ItemDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type declared for that id in the layout; a mismatch fails with
    // ClassCastException when the binding is built.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.HorizontalScrollView) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (jp.ralvebex.android.dailystyling.ui.itemdetail.HorizontalImageListView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (jp.ralvebex.android.dailystyling.ui.itemdetail.StockView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (View) bindings[11]
        , (View) bindings[12]
        , (View) bindings[13]
        , (View) bindings[14]
        , (View) bindings[15]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable ItemDetailTopListItem viewModel) {
    // The model is stored before the dirty bit is set, so a rebind triggered by requestRebind sees
    // the new value.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
