/*
 * Binds a staff filter screen to a StaffFilterViewModel, keeping the RecyclerView's items in step
 * with the view model's filter-label LiveData. setViewModel stores the model and sets bit 0x2,
 * invalidateAll sets bit 0x4, and a change in the observed LiveData sets bit 0x1 through
 * onFieldChange. executeBindings takes and clears these bits together, re-registers the observer
 * on the current LiveData and passes that LiveData's current list to the RecyclerView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.search.staff.StaffFilterRecyclerView;
import staff.search.filter.StaffFilterViewModel;

public class StaffFilterBinding4 extends StaffFilterBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts EMPTY_INCLUDES = null;
    /**
     * Maps the toolbar, button container and two buttons to slots 2 to 5; the CoordinatorLayout
     * root takes slot 0 and the RecyclerView slot 1 without an id entry, giving 6 slots.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bits: 0x1 the LiveData value changed, 0x2 the view model was replaced, 0x4 a full rebind was
     * asked for; the initial -1 marks all of them.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.tool_bar, 2);
        viewIdMap.put(R.id.layout_button_container, 3);
        viewIdMap.put(R.id.back, 4);
        viewIdMap.put(R.id.search, 5);
    }

    public StaffFilterBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, EMPTY_INCLUDES, viewIdMap));
    }

    private StaffFilterBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class one observable field is tracked, the LiveData registered
        // under local id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (LinearLayout) bindings[3]
            , (StaffFilterRecyclerView) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (Button) bindings[5]
            , (Toolbar) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable StaffFilterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the filter-label LiveData; any other id is ignored.
            case 0 :
                return onChangeItemsLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemsLiveData(LiveData ViewModelItems, int fieldId) {
        // fieldId 0 is the id a LiveData value change arrives with; other ids return false so no
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StaffFilterViewModel viewModel = this.viewModel;
        List viewModelItemsGet = null;

        // The 0x7 mask covers all three bits, so a new view model, a new LiveData value or a full
        // rebind each re-read the list.
        if ((dirtyFlags & 0x7L) != 0) {

                LiveData viewModelItems = null;
                if (viewModel != null) {
                    viewModelItems = viewModel.getFilterLabels();
                }

                // observe the list even when there is no view model, to release any old registration
                updateLiveDataRegistration(0, viewModelItems);


                if (viewModelItems != null) {
                    // getValue may be null before the LiveData holds a value; that case is skipped
                    // below.
                    viewModelItemsGet = (List) viewModelItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null list is not passed on, so the RecyclerView keeps whatever items it already
            // had.
            if (viewModelItemsGet != null) this.recyclerView.setItems(viewModelItemsGet);
        }
    }

    /**
     * Returns false for every id, so the view model can only be set through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
