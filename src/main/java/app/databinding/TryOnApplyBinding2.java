/*
 * Binds a try-on application confirm layout to four variables, a selected date, a BoxSkuDpo
 * category, a TryonStore and a TryOnApplyConfirmViewModel, and to two included layouts whose
 * bindings it contains. Each setter stores its value, sets one bit in dirtyFlags and requests a
 * rebind; the view model's loading LiveData is observed as local field 2. executeBindings takes
 * and clears the bits under the object lock, updates only the views whose masks match, then always
 * runs the nested bindings. Bits: 0x8 category, 0x10 store, 0x20 date, 0x40 view model, 0x4
 * loading change, 0x80 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import java.time.LocalDateTime;

import adapters.TextBindingAdapter;
import app.binding.BindingAdapters;
import app.model.Brand;
import app.model.TryonStore;
import app.styling.BoxSkuDpo;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.tryon.apply.TryOnApplyConfirmViewModel;

public class TryOnApplyBinding2 extends TryOnApplyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // 14 slots; slot 1, the inner ConstraintLayout, includes two layouts whose bindings land in
    // slots 4 and 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1, new String[] {"view_box_sku","view_content_loading_progress_bar"}, new int[] {4,5}, new int[] {R.layout.view_box_sku,R.layout.view_content_loading_progress_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider_bottom_item_info, 6);
    sViewsWithIds.put(R.id.store_label, 7);
    sViewsWithIds.put(R.id.store_divider, 8);
    sViewsWithIds.put(R.id.date_label, 9);
    sViewsWithIds.put(R.id.date_divider, 10);
    sViewsWithIds.put(R.id.back, 11);
    sViewsWithIds.put(R.id.apply, 12);
    sViewsWithIds.put(R.id.guideline_bottom, 13);
  }

  public TryOnApplyBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private TryOnApplyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed local fields: ids 0 and 1 route to onChangeProgress and onChangeBoxSku, and
    // id 2 to the loading LiveData. Slots 4 and 5 hold the included layouts' bindings.
    super(bindingComponent, root, 3
        , (MaterialButton) bindings[12]
        , (MaterialButton) bindings[11]
        , (TextView) bindings[3]
        , (View) bindings[10]
        , (TextView) bindings[9]
        , (View) bindings[6]
        , (Guideline) bindings[13]
        , (ReviewPostItemBinding) bindings[4]
        , (ProgressOverlayBinding) bindings[5]
        , (TextView) bindings[2]
        , (View) bindings[8]
        , (TextView) bindings[7]
        );
    this.titleText.setTag(null);
    // Makes the included binding report to this one, so its rebind requests are routed through
    // this binding.
    setContainedBinding(this.loadingLayout);
    this.rootScroll = (ScrollView) bindings[0];
    this.rootScroll.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    setContainedBinding(this.progressBar);
    this.messageText.setTag(null);
    // invalidateAll comes last because it also invalidates both nested bindings, which must be
    // assigned by then.
    setRootTag(root);
    invalidateAll();
  }

  private long dirtyFlags = -1;
  private final ScrollView rootScroll;
  private final ConstraintLayout rootLayout;
  /**
   * Also pending when either nested binding has work, since executeBindings flushes them too.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (loadingLayout.hasPendingBindings()) {
        return true;
    }
    if (progressBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 lies in every mask used below (0x88, 0x90, 0xa0, 0xc4), so the next pass rebinds
        // all views.
        dirtyFlags = 0x80L;
    }
    loadingLayout.invalidateAll();
    progressBar.invalidateAll();
    requestRebind();
  }

  /**
   * Bits 0x2 here and 0x1 below mark the binding pending until the next executeBindings pass
   * clears them.
   */
  private boolean onChangeBoxSku(ReviewPostItemBinding BoxSku, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProgress(ProgressOverlayBinding Progress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelData(LiveData<Boolean> ViewModelData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 0 is handled as the progress binding and slot 1 as the box sku binding; slot 2 is the
   * loading LiveData registered in executeBindings.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeProgress((ProgressOverlayBinding) object, fieldId);
      case 1 :
        return onChangeBoxSku((ReviewPostItemBinding) object, fieldId);
      case 2 :
        return onChangeViewModelData((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  /**
   * Passing the owner to both nested bindings lets their LiveData observers follow the same
   * lifecycle.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    loadingLayout.setLifecycleOwner(lifecycleOwner);
    progressBar.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Each setter follows the same steps: store the value, set its bit under the lock, notify the
   * property id, request a rebind; the view update waits for executeBindings.
   */
  @Override
  public void setDate(LocalDateTime Date) {
    this.selectedDate = Date;
    synchronized(this) {
        dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }
  @Override
  public void setCategory(BoxSkuDpo Category) {
    this.categoryModel = Category;
    synchronized(this) {
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }
  @Override
  public void setStock(TryonStore Stock) {
    this.stockModel = Stock;
    synchronized(this) {
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(110);
    super.requestRebind();
  }
  @Override
  public void setTryOnViewModel(TryOnApplyConfirmViewModel TryOnViewModel) {
    this.tryOnViewModel = TryOnViewModel;
    synchronized(this) {
        dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Taking and zeroing the flags under the lock keeps changes made during binding for a later
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    BoxSkuDpo category = categoryModel;
    TryonStore stock = stockModel;
    LocalDateTime date = selectedDate;
    String stockInts2Date1 = null;
    Brand stockBrand = null;
    Boolean tryOnViewModelLoading = null;
    TryOnApplyConfirmViewModel tryOnViewModel = this.tryOnViewModel;
    // Mask 0x88 selects the category update, 0x90 the store message, and further down 0xa0 the
    // date title and 0xc4 the loading state; for example, setStock alone sets 0x10, so only the
    // message text is rebuilt.
    final long isEmpty1_androidViewViewGONEViewGONEB = (dirtyFlags & 0x88L);
    final long isEmpty1_androidViewViewGONEViewGONEB1 = (dirtyFlags & 0x90L);
    String stringFormatStockStoreName = null;
    String stringFormatStockStoreName3 = null;
    if (isEmpty1_androidViewViewGONEViewGONEB1 != 0) {
        if (stock != null) {
            // read stock.storeName
            stockInts2Date1 = stock.getStoreName();
            // read stock.brand
            stockBrand = stock.getBrand();
        }

        // read stock.brand.name
        stringFormatStockStoreName = stockBrand != null ? stockBrand.getName() : null;
        // With stock null both format arguments are null and the format still runs; a store with
        // no brand passes null as the brand name.
        stringFormatStockStoreName3 = String.format(messageText.getResources().getString(R.string.tryon_apply_confirm_store_format), stringFormatStockStoreName, stockInts2Date1);
    }
    final long isEmpty1_androidViewViewGONEViewGONEB2 = (dirtyFlags & 0xa0L);
    final long viewModelDate1 = (dirtyFlags & 0xc4L);
    boolean viewModelLoadingSafeUnboxAndroidDatabindingViewDataBindingSafeUnbox = false;
    if (viewModelDate1 != 0) {
        LiveData<Boolean> viewModelLoading1 = null;
        if (tryOnViewModel != null) {
            // read tryOnViewModel.loading
            viewModelLoading1 = tryOnViewModel.getLoading();
        }
        // Points local field 2 at the current loading LiveData, so its emissions set 0x4 and rerun
        // this block.
        updateLiveDataRegistration(2, viewModelLoading1);

        if (viewModelLoading1 != null) {
            // read tryOnViewModel.loading.getValue()
            tryOnViewModelLoading = viewModelLoading1.getValue();
        }
        // safeUnbox turns a null Boolean into false, so a missing view model or an unset loading
        // value passes false to setLoading.
        viewModelLoadingSafeUnboxAndroidDatabindingViewDataBindingSafeUnbox = safeUnbox(tryOnViewModelLoading);
    }
    if (isEmpty1_androidViewViewGONEViewGONEB2 != 0) {
        BindingAdapters.setFormattedDate(this.titleText, date, this.titleText.getResources().getString(R.string.tryon_apply_confirm_date_format));
    }
    if (isEmpty1_androidViewViewGONEViewGONEB != 0) {
        // The category goes to the nested loadingLayout binding as its view model.
        this.loadingLayout.setViewModel(category);
    }
    if (viewModelDate1 != 0) {
        this.progressBar.setLoading(viewModelLoadingSafeUnboxAndroidDatabindingViewDataBindingSafeUnbox);
    }
    if (isEmpty1_androidViewViewGONEViewGONEB1 != 0) {
        TextBindingAdapter.setText(this.messageText, stringFormatStockStoreName3);
    }
    // Nested bindings are executed on every pass, whatever bits were set here.
    executeBindingsOn(this.loadingLayout);
    executeBindingsOn(this.progressBar);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
