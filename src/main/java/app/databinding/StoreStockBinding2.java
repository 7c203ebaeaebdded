/*
 * Binds a store stock screen to a StoreStockViewModel by observing two LiveData sources, the
 * header state (a StockHeaderDpo) and the stock list, and pushing their values into text views,
 * visibilities and a list view. Setters and LiveData callbacks only set bits in dirtyFlags2 and
 * request a rebind; executeBindings later takes and clears the bits under the object lock and
 * refreshes only the views whose bits are set. Bit 0x1 marks a header state change, 0x2 a list
 * change, 0x4 a new view model and 0x8 a full invalidation, so mask 0xd covers the header views
 * and 0xe the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import adapters.TextBindingAdapter;
import app.binding.BindingAdapters;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.RoundSelector;
import jp.ralvebex.android.dailystyling.ui.storestock.StockHeaderDpo;
import jp.ralvebex.android.dailystyling.ui.storestock.StockList;
import jp.ralvebex.android.dailystyling.ui.storestock.StoreStockViewModel;

public class StoreStockBinding2 extends StockListBinding  {
  /**
   * No included layouts, so mapBindings resolves only views of this layout.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes2 = null;

  /**
   * Maps views without binding tags to their slots, 8 to 12, in the array mapBindings returns;
   * lower slots are filled by mapBindings from the views' binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.inStock, 8);
    sViewsWithIds.put(R.id.littleStock, 9);
    sViewsWithIds.put(R.id.annotationText, 10);
    sViewsWithIds.put(R.id.divider, 11);
    sViewsWithIds.put(R.id.areaSelector, 12);
  }

  public StoreStockBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes2, sViewsWithIds));
  }

  private StoreStockBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields: slot 0 for the uiState LiveData and slot 1 for
    // the stock list, matching onFieldChange. Each array slot is cast to the view type the
    // StockListBinding constructor expects, in its parameter order.
    super(bindingComponent, root, 2
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (RoundSelector) bindings[12]
        , (View) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (Group) bindings[7]
        , (TextView) bindings[1]
        , (StockList) bindings[6]
        , (TextView) bindings[5]
        );
    this.priceText.setTag(null);
    this.sizeText.setTag(null);
    this.colorText.setTag(null);
    this.rootLayout4 = (ConstraintLayout) bindings[0];
    this.rootLayout4.setTag(null);
    this.stockGroup.setTag(null);
    this.emptyText.setTag(null);
    this.quickStockPoint.setTag(null);
    this.footerText.setTag(null);
    // setRootTag records this binding on the root view; invalidateAll then sets 0x8 so the first
    // executeBindings pass refreshes every view.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Starts with every bit set, then the constructor replaces it with 0x8 through invalidateAll;
   * every read or write outside executeBindings' local copy holds the lock on this.
   */
  private long dirtyFlags2 = -1;
  private final ConstraintLayout rootLayout4;
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags2 != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping earlier partial bits; 0x8 lies in both 0xd and 0xe, so
        // the next pass rebinds everything.
        dirtyFlags2 = 0x8L;
    }
    requestRebind();
  }

  /**
   * Only fieldId 0, a change of the LiveData value itself, counts; returning true tells
   * ViewDataBinding a rebind is needed.
   */
  private boolean onChangeStockData(LiveData<StockHeaderDpo> StockData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags2 |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeListData(LiveData ListData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags2 |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * The local field id is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
   * uiState, 1 for the stock list. Any other id returns false and requests nothing.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStockData((LiveData<StockHeaderDpo>) object, fieldId);
      case 1 :
        return onChangeListData((LiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public void setViewModel(StoreStockViewModel ViewModel) {
    // Only stores the model; the new uiState and stockList LiveData are read and observed on the
    // next executeBindings, since 0x4 falls in both masks.
    this.mViewModel = ViewModel;
    synchronized(this) {
        dirtyFlags2 |= 0x4L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock means a change arriving while views are updated
    // sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags2 = 0;
    synchronized(this) {
        dirtyFlags2 = this.dirtyFlags2;
        this.dirtyFlags2 = 0;
    }
    int viewModelUiStateAnnotationVisibility = 0;
    String updateAtText = null;
    String uiStateQuickPickAnnotation = null;
    StoreStockViewModel viewModel = mViewModel;
    List viewModelStockList = null;
    StockHeaderDpo uiState = null;
    String uiStateDialogMessage = null;
    boolean uiStateHasQuickPick = false;
    String uiStateAnnotation = null;
    String uiStateFormatUpdateAt = null;
    int viewModelUiStateFooterVisibility = 0;
    boolean uiStateHasAnnotation = false;
    int viewModelUiStateStockVisibility = 0;
    int viewModelUiStateEmptyVisibility = 0;
    int viewModelUiStateColorVisibility = 0;
    LiveData<StockHeaderDpo> viewModelUiState = null;
    LiveData viewModelStockList1 = null;
    boolean uiStateAreaSelectable = false;
    boolean uiStateSuccess = false;
    boolean uiStateAreaUnselected = false;

    if ((dirtyFlags2 & 0xfL) != 0) {


        if ((dirtyFlags2 & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.uiState();
                }
                // Points slot 0 at the current uiState LiveData, so its later emissions reach
                // onChangeStockData as bit 0x1.
                updateLiveDataRegistration(0, viewModelUiState);


                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    uiState = viewModelUiState.getValue();
                }


                // The annotation is shown in the price text, the dialog message (the area name) in
                // the color text, and the quick pick note in the size text.
                if (uiState != null) {
                    uiStateAnnotation = uiState.getAnnotation();
                    uiStateDialogMessage = uiState.getDialogMessage();
                    uiStateFormatUpdateAt = uiState.formatUpdateAt();
                    uiStateQuickPickAnnotation = uiState.getQuickPickAnnotation();
                    uiStateHasAnnotation = uiState.hasAnnotation();
                    uiStateAreaSelectable = uiState.isAreaSelectable();
                    uiStateSuccess = uiState.isSuccess();
                    uiStateAreaUnselected = uiState.isAreaUnselected();
                    uiStateHasQuickPick = uiState.hasQuickPickAnnotation();
                }
            // the flag bits set below are outside the masks checked later
            if((dirtyFlags2 & 0xdL) != 0) {
                if(uiStateHasAnnotation) {
                        dirtyFlags2 |= 0x200L;
                }
                else {
                        dirtyFlags2 |= 0x100L;
                }
            }
            if((dirtyFlags2 & 0xdL) != 0) {
                if(uiStateSuccess) {
                        dirtyFlags2 |= 0x2000L;
                }
                else {
                        dirtyFlags2 |= 0x1000L;
                }
            }
            if((dirtyFlags2 & 0xdL) != 0) {
                if(uiStateAreaUnselected) {
                        dirtyFlags2 |= 0x800L;
                }
                else {
                        dirtyFlags2 |= 0x400L;
                }
            }
            if((dirtyFlags2 & 0xdL) != 0) {
                if(uiStateAreaSelectable) {
                        dirtyFlags2 |= 0x20L;
                }
                else {
                        dirtyFlags2 |= 0x10L;
                }
            }
            if((dirtyFlags2 & 0xdL) != 0) {
                if(uiState != null) {
                        dirtyFlags2 |= 0x80L;
                }
                else {
                        dirtyFlags2 |= 0x40L;
                }
            }

            // With uiState null every boolean above keeps its default false, so all five
            // visibilities come out GONE; for example, a state with hasAnnotation true and
            // isSuccess false shows the price text and hides the stock group.
            viewModelUiStateAnnotationVisibility = ((uiStateHasAnnotation) ? (View.VISIBLE) : (View.GONE));
            viewModelUiStateStockVisibility = ((uiStateSuccess) ? (View.VISIBLE) : (View.GONE));
            viewModelUiStateEmptyVisibility = ((uiStateAreaUnselected) ? (View.VISIBLE) : (View.GONE));
            // Reformats the update-time footer on every pass through this block, even when
            // uiState itself is null.
            updateAtText = String.format(this.footerText.getResources().getString(R.string.store_stock_update_at), uiStateFormatUpdateAt);
            viewModelUiStateColorVisibility = ((uiStateAreaSelectable) ? (View.VISIBLE) : (View.GONE));
            viewModelUiStateFooterVisibility = ((uiState != null) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs for bits 0x2, 0x4 or 0x8; a header-only change (0x1) skips this, so quickStockPoint
        // keeps its last list.
        if ((dirtyFlags2 & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.stockList
                    viewModelStockList1 = viewModel.stockList();
                }
                updateLiveDataRegistration(1, viewModelStockList1);


                if (viewModelStockList1 != null) {
                    // read viewModel.stockList.getValue()
                    viewModelStockList = (List) viewModelStockList1.getValue();
                }
        }
    }
    // A change of only the stock list (0x2) leaves all these header-driven views untouched.
    if ((dirtyFlags2 & 0xdL) != 0) {
        TextBindingAdapter.setText(this.priceText, uiStateAnnotation);
        this.priceText.setVisibility(viewModelUiStateAnnotationVisibility);
        TextBindingAdapter.setText(this.sizeText, uiStateQuickPickAnnotation);
        BindingAdapters.setHighlighted(this.sizeText, uiStateHasQuickPick);
        TextBindingAdapter.setText(this.colorText, uiStateDialogMessage);
        this.colorText.setVisibility(viewModelUiStateColorVisibility);
        this.stockGroup.setVisibility(viewModelUiStateStockVisibility);
        this.emptyText.setVisibility(viewModelUiStateEmptyVisibility);
        TextBindingAdapter.setText(this.footerText, updateAtText);
        this.footerText.setVisibility(viewModelUiStateFooterVisibility);
    }
    if ((dirtyFlags2 & 0xeL) != 0) {
        // Receives null when there is no view model or the list LiveData holds no value yet.
        this.quickStockPoint.setListDpo(viewModelStockList);
    }
  }

  /**
   * Returns false for every id, so the view model can be set only through setViewModel, not by
   * variable id.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
