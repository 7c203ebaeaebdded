/*
 * Binds the brand search screen: a brand recycler list and a toolbar inside a coordinator layout,
 * with the list fed from the LiveData that the view model's getState returns. Setting the view
 * model, an emission from that LiveData or a full invalidation each set their own dirty bit (0x2,
 * 0x1, 0x4), and executeBindings then re-registers the observer and passes the current list value
 * to the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import jp.ralvebex.android.dailystyling.BR;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.search.brand.SearchBrandRecyclerView;
import jp.ralvebex.android.dailystyling.ui.search.brand.SearchBrandStateFactory;

public class SearchBrandBinding2 extends SearchBrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the toolbar is found by its id, into slot 2 of the three-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    private final CoordinatorLayout coordinatorLayout;
    private long dirtyFlags = -1;

    public SearchBrandBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }

    private SearchBrandBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (SearchBrandRecyclerView) bindings[1]
                , (Toolbar) bindings[2]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.brandList.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit 0x4 so the first pass runs even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all counts as a change; any other field id returns false and leaves the flags as
     * they are.
     */
    private boolean onChangeData(LiveData ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SearchBrandStateFactory ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        List dataList = null;
        LiveData itemsData = null;
        SearchBrandStateFactory viewModelVar = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModelVar = this.viewModel;

        // Any of the three bits triggers the read; for example setViewModel alone gives 0x2, and
        // 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModelVar != null) {
                itemsData = viewModelVar.getState();
            }
            // Moves the slot-0 observer to the LiveData just read, null when there is no view
            // model, so later emissions arrive as local field 0.
            this.updateLiveDataRegistration(0, itemsData);

            if (itemsData != null) {
                // read viewModel.getItems().getValue()
                dataList = (List) itemsData.getValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // A null value is skipped rather than passed on, so the list keeps its previous items
            // when the LiveData is empty or absent.
            if (dataList != null) this.brandList.setItems(dataList);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
