/*
 * Holds direct references to every id-mapped view of a receive-info row and accepts no variables,
 * so callers fill those views themselves. mapBindings locates each view by id into a twelve-slot
 * array, and the constructor copies slots 1 to 11 into the public final fields. The dirty-flag
 * methods only track whether the pass scheduled by construction or invalidateAll has run; that
 * pass writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

/** The binding that DataBinderMapperImpl builds for res/layout/view_holder_my_history_receive_info.xml. */
public class ProductInfoBinding4 extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView brandText;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
  @NonNull
  public final android.widget.TextView nameText;
  @NonNull
  public final android.widget.TextView priceText;
  @NonNull
  public final android.widget.Button separator;
  @NonNull
  public final android.widget.TextView shippingText;
  @NonNull
  public final android.widget.TextView sizeText;
  @NonNull
  public final android.widget.TextView stockText;
  @NonNull
  public final android.widget.TextView tagText;
  @NonNull
  public final android.widget.TextView colorText;
  /**
   * Id-to-slot table whose numbers are the indexes the private constructor reads. Adding a view
   * means adding an entry here, raising the count passed to mapBindings and reading the new slot.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.brand_text, 1);
    sViewsWithIds.put(R.id.content_layout, 2);
    sViewsWithIds.put(R.id.info_layout, 3);
    sViewsWithIds.put(R.id.name_text, 4);
    sViewsWithIds.put(R.id.price_text, 5);
    sViewsWithIds.put(R.id.separator, 6);
    sViewsWithIds.put(R.id.shipping_text, 7);
    sViewsWithIds.put(R.id.size_text, 8);
    sViewsWithIds.put(R.id.stock_text, 9);
    sViewsWithIds.put(R.id.tag_text, 10);
    sViewsWithIds.put(R.id.color_text, 11);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ProductInfoBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 12 is one more than the highest slot in sViewsWithIds: slot 0 for the root plus
    // the eleven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ProductInfoBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing here is observed, which is also why onFieldChange
    // returns false.
    super(bindingComponent, root, 0);
    this.brandText = (android.widget.TextView) bindings[1];
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.infoLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
    this.nameText = (android.widget.TextView) bindings[4];
    this.priceText = (android.widget.TextView) bindings[5];
    this.separator = (android.widget.Button) bindings[6];
    this.shippingText = (android.widget.TextView) bindings[7];
    this.sizeText = (android.widget.TextView) bindings[8];
    this.stockText = (android.widget.TextView) bindings[9];
    this.tagText = (android.widget.TextView) bindings[10];
    this.colorText = (android.widget.TextView) bindings[11];
    setRootTag(root);
    // Overwrites the all-ones initial flag with 0x1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id because this binding declares no variables, so a call by id is
    // reported as unhandled.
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
      // True from construction, or from any invalidateAll call, until executeBindings clears the
      // flag.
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
      // Only clears the flag; no view is written here.
      mDirtyFlags = 0;
    }
  }
}
