/*
 * Binds an order summary row to a MyHistoryTopInfoListItem by reusing the price layout's text
 * views: the order date goes into originalPriceView and the store name into priceView.
 * setItemModel stores the item and requests a rebind. executeBindings formats and writes both
 * values when bit 0x1 is set and an item is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

/** The PriceBinding that DataBinderMapperImpl builds for res/layout/view_holder_my_history_top_info.xml: an order's date and store. */
public class OrderCardBinding extends PriceBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five ids in slots 1 to 5, so the array size is six.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrier, 1);
    sViewsWithIds.put(R.id.original_price_view, 2);
    sViewsWithIds.put(R.id.price_view, 3);
    sViewsWithIds.put(R.id.tax_view, 4);
    sViewsWithIds.put(R.id.discount_view, 5);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public OrderCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private OrderCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order differs from the slot order: slot 5, discount_view, is passed second,
    // followed by slots 2, 3 and 4. A changed index must be mirrored in the right argument
    // position.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Barrier) bindings[1], (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setItemModel(app.listitem.MyHistoryTopInfoListItem itemModel) {
    this.itemModel = itemModel;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so both setText calls use the same item even if setItemModel runs
    // meanwhile.
    app.listitem.MyHistoryTopInfoListItem item = itemModel;
    // The layout's expressions: the order's date and its store.
    if ((dirtyFlags & 0x1L) != 0 && item != null) {
      // The pattern comes from a string resource and is applied in the device's default locale. A
      // new formatter is built on each pass, and with a null item the previous texts stay.
      originalPriceView.setText(new java.text.SimpleDateFormat(getRoot().getContext().getString(R.string.com_format_date), java.util.Locale.getDefault()).format(item.getOrderedAt()));
      priceView.setText(item.getStoreName());
    }
  }
}
