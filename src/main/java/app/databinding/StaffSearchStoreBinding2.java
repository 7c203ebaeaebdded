/*
 * Connects a StaffSearchStoreViewModel to the store list of a staff store-search layout.
 * setViewModel stores the model and sets bit 0x2; executeBindings reads its liveRows LiveData,
 * registers it in observable slot 0 and hands the current value to the list. Later emissions reach
 * onItemsChanged, set bit 0x1 and cause another pass, and invalidateAll sets bit 0x4 for a full
 * refresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StaffSearchStoreBinding2 extends app.databinding.StaffSearchStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar, the frame layout and the back button are found by id at slots 2 to 4; slot
        // 0, the root, and slot 1, the list, are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.tool_bar, 2);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.frameLayout, 3);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.back, 4);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public StaffSearchStoreBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StaffSearchStoreBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional arguments: the back Button from slot 4 comes first and the root
        // ConstraintLayout from slot 0 fourth; the 1 reserves one observable slot for the rows
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (jp.ralvebex.android.dailystyling.ui.search.staff.store.StaffSearchStoreRecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the mapBindings tags on the two tagged views; storeSearchLayout is the root from
        // slot 0.
        this.storeRecyclerView.setTag(null);
        this.storeSearchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setViewModel(@Nullable jp.ralvebex.android.dailystyling.ui.search.staff.store.StaffSearchStoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the rows bit; returning true asks the base class for a rebind.
     */
    private boolean onItemsChanged(androidx.lifecycle.LiveData Items, int fieldId) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.ralvebex.android.dailystyling.ui.search.staff.store.StaffSearchStoreViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelItemsLiveData = null;
        java.util.List viewModelItemsGet = null;

        // Mask 0x7 covers a new LiveData value, a new view model and a full refresh, so each of
        // them re-reads the rows.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.liveRows
                    viewModelItemsLiveData = viewModel.getLiveRows();
                }
                // Registering on every pass moves the observer from the previous model's LiveData
                // to the current one, and with a null model slot 0 is cleared; updates arrive only
                // once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelItemsLiveData);


                if (viewModelItemsLiveData != null) {
                    // read viewModel.liveRows.get()
                    viewModelItemsGet = (java.util.List) viewModelItemsLiveData.getValue();
                }
        }
        // setItems is called whenever the mask matches, with null when there is no model, no
        // LiveData or no value yet; for example setViewModel(null) sets 0x2 and the list receives
        // null.
        if ((dirtyFlags & 0x7L) != 0) {

            this.storeRecyclerView.setItems(viewModelItemsGet);
        }
    }
}
