/*
 * Binds a TryonStore item to three labels and a MaterialButton, all passed to
 * ProductItemBaseBinding. In dirtyFlags, bit 0x1 marks a new item from setItem and bit 0x2 a full
 * refresh from invalidateAll. Either bit makes executeBindings read the item's availability, store
 * name and brand name. Availability then decides whether the secondary label or the action button
 * is shown, and whether the button can be clicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import app.model.Brand;
import app.model.TryonStore;

public class StatusButtonBinding extends ProductItemBaseBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public StatusButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are mapped: slot 0 is the root ConstraintLayout and slots 1 to 4 are the four
    // views handed to the base class; no ids or includes are needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private StatusButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[4], (MaterialButton) bindings[3], (TextView) bindings[2]);
    this.primaryLabel.setTag(null);
    this.secondaryLabel.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.actionButton.setTag(null);
    this.tertiaryLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData or observable fields are registered, so there are no field changes to handle.
    return false;
  }

  @Override
  public void setItem(@Nullable TryonStore item) {
    this.mItem = item;
    synchronized(this) {
        dirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    boolean itemAvailable = false;
    java.lang.String storeNameForStoreName = null;
    java.lang.String itemBrandName = null;
    int secondaryLabelViewGONEViewVISIBLE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxItem16ItemAvailable = false;
    TryonStore item = this.mItem;
    int actionButtonViewVISIBLEViewINVISIBLE = 0;

    if ((dirtyFlags & 0x3l) != 0) {
      // With a null item every value keeps its default: available is false and both names are
      // null. A null brand likewise leaves only the brand name null, so the primary label gets
      // null text instead of throwing.
      if (item != null) {
        // read item.available
        androidxDatabindingViewDataBindingSafeUnboxItem16ItemAvailable = item.isAvailable();
        // read item.storeName
        storeNameForStoreName = item.getStoreName();
        // read item.brand
        Brand itemBrand = item.getBrand();


        // read item.brand.name
        if (itemBrand != null) {itemBrandName = itemBrand.getName();}
      }
      if((dirtyFlags & 0x3l) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxItem16ItemAvailable) {
            dirtyFlags |= 0x28l;
        }
        else {
            dirtyFlags |= 0x14l;
        }
      }

        // For example, when available is true the secondary label becomes GONE and the button
        // VISIBLE. When it is false the label is VISIBLE and the button is INVISIBLE, so the
        // button still keeps its place in the layout.
        itemAvailable = androidxDatabindingViewDataBindingSafeUnboxItem16ItemAvailable;
        // read item.available ? View.GONE : View.VISIBLE
        secondaryLabelViewGONEViewVISIBLE = ((itemAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read item.available ? View.VISIBLE : View.INVISIBLE
        actionButtonViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxItem16ItemAvailable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x3l) != 0) {
      adapters.TextBindingAdapter.setText(this.primaryLabel, itemBrandName);
      this.secondaryLabel.setVisibility(secondaryLabelViewGONEViewVISIBLE);
      // Clickability follows the same availability flag, so the button stops being clickable while
      // the item is unavailable.
      this.actionButton.setClickable(androidxDatabindingViewDataBindingSafeUnboxItem16ItemAvailable);
      this.actionButton.setVisibility(actionButtonViewVISIBLEViewINVISIBLE);
      adapters.TextBindingAdapter.setText(this.tertiaryLabel, storeNameForStoreName);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
