/*
 * Binds a TryOnHistoryDpo to one entry of a try-on history timeline and forwards the entry's
 * BoxSkuDpo to an included view_box_sku2 binding. Three dirty bits are used: 0x4 from
 * invalidateAll, 0x2 from setViewModel, and 0x1 when the included binding reports a change. Only
 * the first two re-read the model, while every pass ends by running the included binding's own
 * pending work. isCancelable controls the action button, and isBackorder hides the date and
 * ordered-store views and swaps the store label's text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import java.time.LocalDate;

import adapters.TextBindingAdapter;

import app.styling.BoxSkuDpo;

import app.binding.BindingAdapters;

import jp.ralvebex.android.dailystyling.R;

import jp.ralvebex.android.dailystyling.ui.common.TimelineLayout;

import jp.ralvebex.android.dailystyling.ui.tryon.history.TryOnHistoryDpo;

public class TryOnHistoryItemBinding extends TryOnHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-one slots. view_box_sku2 is included inside the root in slot 0, and its binding
        // is placed in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"view_box_sku2"}, new int[]{10}, new int[]{R.layout.view_box_sku2});
        sViewsWithIds = new SparseIntArray();
        // Ten views without binding expressions are found by id and go to slots 11 to 20.
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.divider1, 12);
        sViewsWithIds.put(R.id.divider2, 13);
        sViewsWithIds.put(R.id.reservation_slip_no_label, 14);
        sViewsWithIds.put(R.id.status_label, 15);
        sViewsWithIds.put(R.id.store_click_area, 16);
        sViewsWithIds.put(R.id.divider3, 17);
        sViewsWithIds.put(R.id.guide_start, 18);
        sViewsWithIds.put(R.id.guide_end, 19);
        sViewsWithIds.put(R.id.barrier_label, 20);
    }

    // views
    private final TimelineLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public TryOnHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private TryOnHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is watched as field 0, so its change notices
        // arrive in onFieldChange.
        super(bindingComponent, root, 1, (Barrier) bindings[20], (ItemCardBinding2) bindings[10], (MaterialButton) bindings[9], (TextView) bindings[1], (View) bindings[12], (View) bindings[13], (View) bindings[17], (Guideline) bindings[19], (Guideline) bindings[18], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[14], (TextView) bindings[8], (TextView) bindings[15], (View) bindings[16], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[4]);
        // Registers the included binding as contained by this one before the first invalidateAll,
        // which also invalidates it.
        setContainedBinding(this.includedLayout);
        // Clears the tags of the ten bound views in slots 0 to 9, then marks the root and
        // schedules the first full bind.
        this.actionButton.setTag(null);
        this.applicationDateText.setTag(null);
        this.mboundView0 = (TimelineLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderedStoreText.setTag(null);
        this.reservationSlipNoText.setTag(null);
        this.statusMessageText.setTag(null);
        this.tryOnStoreNameText.setTag(null);
        this.orderedStoreLabel.setTag(null);
        this.tryOnDateText.setTag(null);
        this.tryOnDateLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x4 and also invalidates the included binding, so a full refresh reaches
            // both layouts.
            mDirtyFlags = 0x4L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, even when this
        // binding's own flags are clear.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(TryOnHistoryDpo ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // BR id of the bound variable
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeInclude((ItemCardBinding2) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true makes the library schedule a rebind. That pass has only bit 0x1 set, so
     * executeBindings skips the model block and only runs executeBindingsOn for the included
     * binding. Other field ids are ignored.
     */
    private boolean onChangeInclude(ItemCardBinding2 Include, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalDate viewModelApplicationDate = null;
        int viewModelIsCancelableVISIBLEGONE = 0;
        boolean viewModelIsCancelable = false;
        String viewModelStatusMessage = null;
        String viewModelTryOnStoreName = null;
        boolean viewModelIsBackorder = false;
        TryOnHistoryDpo viewModel = this.viewModel;
        BoxSkuDpo viewModelBoxSkuDpo = null;
        LocalDate viewModelTryOnDate = null;
        String viewModelReservationSlipNo = null;
        String viewModelOrderedStoreName = null;
        int viewModelIsBackorderGONEVISIBLE = 0;
        String orderedStoreLabelText = null;

        // Mask 0x6 covers setViewModel and invalidateAll but not 0x1. With a null model both flags
        // are false: actionButton is GONE, the three backorder-dependent views are VISIBLE, and
        // the label uses tryon_history_ordered_store_name.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.applicationDate
                viewModelApplicationDate = viewModel.getApplicationDate();
                // read viewModel.isCancelable
                viewModelIsCancelable = viewModel.isCancelable();
                // read viewModel.isBackorder
                viewModelIsBackorder = viewModel.isBackorder();
                // read viewModel.tryOnStoreName
                viewModelTryOnStoreName = viewModel.getTryOnStoreName();
                // read viewModel.boxSkuDpo
                viewModelBoxSkuDpo = viewModel.getBoxSkuDpo();
                // read viewModel.reservationSlipNo
                viewModelReservationSlipNo = viewModel.getReservationSlipNo();
                // read viewModel.tryOnDate
                viewModelTryOnDate = viewModel.getTryOnDate();
                // read viewModel.statusMessage
                viewModelStatusMessage = viewModel.getStatusMessage();
                // read viewModel.orderedStoreName
                viewModelOrderedStoreName = viewModel.getOrderedStoreName();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelIsCancelable) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelIsBackorder) {
                    dirtyFlags |= 0x110L;
                } else {
                    dirtyFlags |= 0x88L;
                }
            }


            // read viewModel.isCancelable ? View.VISIBLE : View.GONE
            viewModelIsCancelableVISIBLEGONE = viewModelIsCancelable ? View.VISIBLE : View.GONE;
            // read viewModel.isBackorder ? View.GONE : View.VISIBLE
            viewModelIsBackorderGONEVISIBLE = viewModelIsBackorder ? View.GONE : View.VISIBLE;
            // Example: isBackorder true hides orderedStoreText, tryOnDateText and tryOnDateLabel
            // and sets orderedStoreLabel to back_order_history_store_name. false shows them and
            // uses tryon_history_ordered_store_name.
            orderedStoreLabelText = orderedStoreLabel.getResources().getString(viewModelIsBackorder ? R.string.back_order_history_store_name : R.string.tryon_history_ordered_store_name);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The included binding receives the BoxSkuDpo, which is null when the model is null;
            // it applies it in its own pass at the end.
            this.includedLayout.setViewModel(viewModelBoxSkuDpo);
            this.actionButton.setVisibility(viewModelIsCancelableVISIBLEGONE);
            // Both dates use the com_format_date pattern read from the view's resources; a null
            // LocalDate is passed to setFormattedDate as it is.
            BindingAdapters.setFormattedDate(this.applicationDateText, viewModelApplicationDate, this.applicationDateText.getResources().getString(R.string.com_format_date));
            TextBindingAdapter.setText(this.orderedStoreText, viewModelOrderedStoreName);
            this.orderedStoreText.setVisibility(viewModelIsBackorderGONEVISIBLE);
            TextBindingAdapter.setText(this.reservationSlipNoText, viewModelReservationSlipNo);
            TextBindingAdapter.setText(this.statusMessageText, viewModelStatusMessage);
            TextBindingAdapter.setText(this.tryOnStoreNameText, viewModelTryOnStoreName);
            TextBindingAdapter.setText(this.orderedStoreLabel, orderedStoreLabelText);
            this.tryOnDateText.setVisibility(viewModelIsBackorderGONEVISIBLE);
            BindingAdapters.setFormattedDate(this.tryOnDateText, viewModelTryOnDate, this.tryOnDateText.getResources().getString(R.string.com_format_date));
            this.tryOnDateLabel.setVisibility(viewModelIsBackorderGONEVISIBLE);
        }
        // Runs outside the mask, so the included binding's pending changes, including a freshly
        // set BoxSkuDpo or a change it reported itself, are applied in this same pass.
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
