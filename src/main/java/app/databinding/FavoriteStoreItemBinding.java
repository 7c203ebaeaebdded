/*
 * Binds a BarcodeScanHistoryDpo to a list row: the stored BarcodeScanHistory entity supplies an
 * image URL and two text values, and the view model's storeStockVisible flag decides whether the
 * action button is shown. setViewModel sets dirty bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears these bits under the lock, then reads the view
 * model and entity and writes four views. The date and favorite views are only held for callers;
 * nothing here binds them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.barcode.di.BarcodeScanHistoryDpo;
import app.history.BarcodeScanHistory;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.FavoriteStoreButton;

public class FavoriteStoreItemBinding extends FavoriteStoreBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These two views have no binding expressions and are found by id into slots 5 and 6; slots 0
    // to 4 come from layout tags.
    sViewsWithIds.put(R.id.date, 5);
    sViewsWithIds.put(R.id.favorite, 6);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public FavoriteStoreItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FavoriteStoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root, 1 the image, 2 priceView, 3 brandView and 4 the action button, and the
    // argument order must match the base constructor.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[5], (FavoriteStoreButton) bindings[6], (SimpleDraweeView) bindings[1], (TextView) bindings[3], (Button) bindings[4]);
    this.priceView.setTag(null);
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.brandView.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public void setViewModel(@Nullable BarcodeScanHistoryDpo viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelItemName = null;
    java.lang.String entityBrandName = null;
    BarcodeScanHistoryDpo viewModel = this.viewModel;
    BarcodeScanHistory entity = null;
    boolean viewModelStoreStockVisible = false;
    java.lang.String entityImageUrl = null;
    int actionButtonVisibilityViewGONEViewVISIBLE = 0;

    // Both a new view model and a full invalidation (mask 0x3) recompute every value.
    if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.storeStockVisible
                viewModelStoreStockVisible = viewModel.isStoreStockVisible();
                // read viewModel.entity
                entity = viewModel.getEntity();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelStoreStockVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read viewModel.storeStockVisible ? View.VISIBLE : View.GONE
                actionButtonVisibilityViewGONEViewVISIBLE = ((viewModelStoreStockVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // A null entity leaves all three strings null, so the image gets a null URI and both
            // texts are set to null.
            if (entity != null) {
                // read entity.brandName
                entityBrandName = entity.getBrandName();
                // read entity.imageUrl
                entityImageUrl = entity.getImageUrl();
                // read entity.itemName
                viewModelItemName = entity.getItemName();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // entity.brandName is written to priceView and entity.itemName to brandView, as paired
        // here.
        adapters.TextBindingAdapter.setText(this.priceView, entityBrandName);
        this.imageView.setImageURI(entityImageUrl);
        adapters.TextBindingAdapter.setText(this.brandView, viewModelItemName);
        this.actionButton.setVisibility(actionButtonVisibilityViewGONEViewVISIBLE);
    }
  }

  /**
   * Returns false for every id; the view model is set only through setViewModel.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
