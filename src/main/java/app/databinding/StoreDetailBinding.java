/*
 * Binds a stocked store row: the store name, business hours, brand label, a stock-level icon, and
 * a button or fallback text chosen by availability. setViewModel stores the stocked state, sets
 * dirty bit 0x1 and schedules a rebind. executeBindings reads the state, then its stock, then the
 * stock's brand, with each step tolerating null, and writes every value in one block. The
 * constructor leaves only the full-rebind bit 0x2 set, so the row is filled once even with no view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.model.Brand;
import app.model.StoreStock;
import app.binding.VisibilityBindingAdapters;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.storestock.StockState;

public class StoreDetailBinding extends StoreStockBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views sit at slots 7 to 12, the root at 0 and the six bound views at 1 to 6.
        sViewsWithIds.put(R.id.businessHour, 7);
        sViewsWithIds.put(R.id.bussinessHourPrefix, 8);
        sViewsWithIds.put(R.id.storeDetail, 9);
        sViewsWithIds.put(R.id.storeDetailText, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.barrier, 12);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    private final android.widget.TextView mboundView6;

    public StoreDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StoreDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 6 is both passed to the superclass and kept here, and the bind step writes to it
        // through this field.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.storeBrand.setTag(null);
        this.storeButton.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.storeImage.setTag(null);
        this.textView.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1 bit, but 0x2 still lies inside the 0x3 mask,
                // so the view model is reread.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(StockState.StockedState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock lets a setter called during this pass
            // schedule a new one.
            mDirtyFlags = 0;
        }
        StockState.StockedState viewModel = mViewModel;
        java.lang.String viewModelStockStoreName = null;
        boolean viewModelAvailableNot = false;
        boolean viewModelAvailable = false;
        int viewModelLevelValue = 0;
        StoreStock viewModelStock = null;
        java.lang.String viewModelStockBusinessHours = null;
        Brand viewModelStockBrand = null;
        java.lang.String viewModelStockBrandLabelName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves availability false, the level value 0 and the stock
                // null.
                if (viewModel != null) {
                    // read viewModel.isAvailable()
                    viewModelAvailable = viewModel.isAvailable();
                    // read viewModel.getLevelValue()
                    viewModelLevelValue = viewModel.getLevelValue();
                    // read viewModel.getStock()
                    viewModelStock = viewModel.getStock();
                }


                // read !viewModel.isAvailable()
                viewModelAvailableNot = !viewModelAvailable;


                // A null stock leaves the store name, business hours and brand null, and therefore
                // the brand label too.
                if (viewModelStock != null) {
                    // read viewModel.stock.businessHours
                    viewModelStockBusinessHours = viewModelStock.getBusinessHours();
                    // read viewModel.stock.storeName
                    viewModelStockStoreName = viewModelStock.getStoreName();
                    // read viewModel.stock.brand
                    viewModelStockBrand = viewModelStock.getBrand();
                }


                if (viewModelStockBrand != null) {
                    // read viewModel.stock.brand.labelName
                    viewModelStockBrandLabelName = viewModelStockBrand.getLabelName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The brand label goes to mboundView6, the business hours to storeBrand and the store
            // name to textView.
            TextBindingAdapter.setText(this.mboundView6, viewModelStockBrandLabelName);
            TextBindingAdapter.setText(this.storeBrand, viewModelStockBusinessHours);
            // storeButton and textView7 get opposite flags. With a null view model, for example,
            // the button gets false and textView7 gets true.
            VisibilityBindingAdapters.setVisible(this.storeButton, viewModelAvailable);
            // The level value is used directly as a drawable resource id, and is 0 when there is
            // no view model.
            this.storeImage.setImageResource(viewModelLevelValue);
            TextBindingAdapter.setText(this.textView, viewModelStockStoreName);
            VisibilityBindingAdapters.setVisible(this.textView7, viewModelAvailableNot);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so the stocked state arrives only through setViewModel.
        return false;
    }
}
