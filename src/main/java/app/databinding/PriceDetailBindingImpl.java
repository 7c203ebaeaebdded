/*
 * Binds the item detail info row to an ItemDetailItemInfoListItem, writing the name, brand, color,
 * size and price into the views that PriceDetailBinding exposes. setViewModel stores the model and
 * requests a rebind. Each executeBindings pass then rewrites all five values whenever a model is
 * present, without checking which bits were set. With no model, the views keep their previous
 * contents.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.listitem.ItemDetailItemInfoListItem;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.itemdetail.PriceState;

/** The implementation of PriceDetailBinding that DataBinderMapperImpl builds for res/layout/view_holder_item_detail_item_info.xml. */
public class PriceDetailBindingImpl extends PriceDetailBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve ids in slots 1 to 12, so mapBindings is asked for thirteen entries. That also leaves
    // slot 0 for the ConstraintLayout the constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.name_view, 2);
    sViewsWithIds.put(R.id.brand_view, 3);
    sViewsWithIds.put(R.id.size_view, 4);
    sViewsWithIds.put(R.id.color_view, 5);
    sViewsWithIds.put(R.id.price_group, 6);
    sViewsWithIds.put(R.id.stock_view, 7);
    sViewsWithIds.put(R.id.price_view, 8);
    sViewsWithIds.put(R.id.tax_view, 9);
    sViewsWithIds.put(R.id.review_view, 10);
    sViewsWithIds.put(R.id.shipping_view, 11);
    sViewsWithIds.put(R.id.delivery_view, 12);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PriceDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private PriceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parameter order of PriceDetailBinding, not slot order alone: slot 0 is
    // passed after tax_view, and a null is passed in the twelfth position, before the shipping and
    // delivery views.
    super(bindingComponent, root, 0
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (jp.ralvebex.android.dailystyling.ui.itemdetail.PriceView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[10]
        , null
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable ItemDetailItemInfoListItem viewModel) {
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
    // Copied to a local, so the whole pass reads one model even if setViewModel replaces it
    // concurrently.
    ItemDetailItemInfoListItem viewModel = mViewModel;
    if (viewModel == null) return;
    nameView.setText(viewModel.getItemResponse().getName());
    // A missing brand gives setText(null), which a TextView shows as empty.
    brandView.setText(viewModel.getBrand() != null ? viewModel.getBrand().getName() : null);
    colorView.setText(viewModel.getItemResponse().getItemColorName());
    sizeView.setText(viewModel.getItemResponse().getItemSizeName());
    PriceState price = viewModel.getSelectedSkuPrice();
    // The value of getSelectedSkuPrice wins; when it is null, the item's base price is wrapped as
    // PriceState.OriginalPrice, so the price view always gets a non-null state.
    priceView.setPriceData(price != null ? price : new PriceState.OriginalPrice(viewModel.getItemResponse().getPrice()));
  }
}
