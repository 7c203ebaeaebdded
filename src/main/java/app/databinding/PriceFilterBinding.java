/*
 * Binds a FilterViewModel's price range to a PriceFilterSlider. The range LiveData is observed in
 * slot 0 and its list value is passed through BindingAdapters.setPriceBounds. Dirty bits are 0x1
 * when the range emits, 0x2 for a new view model and 0x4 for full invalidation. The slider's popup
 * is turned off only on full invalidation. The low and high price texts, the range mark and the
 * reset button are only located here.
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
import androidx.lifecycle.LiveData;

import app.binding.VisibilityBindingAdapters;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel;
import jp.ralvebex.android.dailystyling.ui.itemsearch.PriceFilterSlider;

public class PriceFilterBinding extends FilterDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 2 to 5 are found by these ids, slot 0 is the root layout and slot 1, the slider, is
    // found by binding tag.
    sViewsWithIds.put(R.id.low_price_text, 2);
    sViewsWithIds.put(R.id.range_mark, 3);
    sViewsWithIds.put(R.id.high_price_text, 4);
    sViewsWithIds.put(R.id.reset, 5);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public PriceFilterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PriceFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the price range LiveData.
    super(bindingComponent, root, 1
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (Button) bindings[5]
        , (PriceFilterSlider) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.priceSlider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDataLiveData((LiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Any emission of the range LiveData, reported as field id 0, sets 0x1 and requests a rebind.
   */
  private boolean onChangeDataLiveData(LiveData DataLiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable FilterViewModel ViewModel) {
    // Setting the view model marks 0x2, which the 0x7 mask in executeBindings picks up to re-read
    // and re-register the range.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData dataLiveData = null;
    FilterViewModel viewModel = this.viewModel;
    java.util.List dataLiveDataGet = null;

    // Mask 0x7 includes all three bits, so the bounds are recomputed on any change.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.getPriceRange()
          dataLiveData = viewModel.getPriceRange();
        }
        // Re-registering every pass moves the observer to whichever LiveData the current view
        // model returns, or removes it when that is null.
        updateLiveDataRegistration(0, dataLiveData);


        if (dataLiveData != null) {
          // read viewModel.getPriceRange().getValue()
          dataLiveDataGet = (java.util.List) dataLiveData.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The list may be null when there is no view model or the LiveData has no value yet, and it
      // is passed as is.
      app.binding.BindingAdapters.setPriceBounds(this.priceSlider, dataLiveDataGet);
    }
    // Only the 0x4 bit reaches this block. For example, after setViewModel alone the flags are
    // 0x2, 0x2 & 0x4 is 0, and the popup setting is not applied again.
    if ((dirtyFlags & 0x4L) != 0) {

      this.priceSlider.setShowPopup(false);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always returns false, so the view model must be set through setViewModel.
    return false;
  }
}
