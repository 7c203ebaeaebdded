/*
 * Binds a StaffSearchViewModel's filter items to a StaffFilterRecyclerView on a screen with a
 * toolbar and back and search buttons in a container. The filterItems LiveData is observed in slot
 * 0, and setViewModel marks its own bit; both request a rebind. executeBindings takes and clears
 * the bits under the lock, re-registers the LiveData and hands its list to the recycler unless
 * that list is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.search.staff.StaffFilterRecyclerView;
import staffsearch.StaffSearchViewModel;

public class StaffFilterBinding2 extends StaffFilterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar, button container, back and search buttons are found by id into slots 2 to
        // 5; the coordinator root is slot 0 and the recycler slot 1.
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.layout_button_container, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.search, 5);
    }

    public StaffFilterBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StaffFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root CoordinatorLayout from slot 0 goes to the parent as coordinator, so no private
        // root field is kept here.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (LinearLayout) bindings[3]
            , (StaffFilterRecyclerView) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (Button) bindings[5]
            , (Toolbar) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.coordinator.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(LiveData ObservableItems, int fieldId) {
        // Only fieldId 0, the id LiveData changes arrive with, marks bit 0x1; other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(StaffSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is in the 0x7 mask, so the new model's filterItems is read and slot 0 is
            // re-registered.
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
            // Copy-and-clear under the lock, so a change arriving during the bind triggers another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        StaffSearchViewModel viewModel = this.viewModel;
        List ViewModelFilterItemsGet = null;
        LiveData ViewModelFilterItems = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.filterItems
                    ViewModelFilterItems = viewModel.getFilterItems();
                }
                // Swaps the slot 0 observation to the current LiveData, or drops it when there is
                // no view model.
                updateLiveDataRegistration(0, ViewModelFilterItems);


            if (ViewModelFilterItems != null) {
                // read viewModel.filterItems.get()
                ViewModelFilterItemsGet = (List) ViewModelFilterItems.getValue();
            }
            }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null list skips setItems, so the recycler keeps whatever items it had. For
            // example, switching to a model whose LiveData has no value yet leaves the previous
            // filters showing.
            if (ViewModelFilterItemsGet != null) this.recyclerView.setItems(ViewModelFilterItemsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filterItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 2 only and replaces any pending bits; this is harmless because the
                // 0x7 mask rebinds everything either way.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the model must be set through setViewModel.
        return false;
    }
}
