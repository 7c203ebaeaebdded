/*
 * Binds a StaffSearchViewModel's favorites LiveData to the recycler view: whenever the model is
 * set, a full refresh is requested or the LiveData emits, executeBindings re-reads the current
 * list and passes it to setItems. Three dirty bits track those causes: 1 for a LiveData change, 2
 * for a new view model, 4 for invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.StaffSearchRecyclerView;
import jp.ralvebex.android.dailystyling.ui.staffsearch.StaffSearchViewModel;

public class StaffSearchBinding3 extends StaffSearchBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // The toolbar and search view are found by id in slots 2 and 3; slot 0 is the root and
        // slot 1 the recycler.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tool_bar, 2);
        viewIds.put(R.id.search, 3);
    }

    private long dirtyFlags = -1L;

    private final CoordinatorLayout coordinatorLayout;

    public StaffSearchBinding3(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, viewIds));
    }

    private StaffSearchBinding3(DataBindingComponent component, View view, Object[] objs) {
        // localFieldCount 1 reserves one observed field, slot 0, for the favorites LiveData.
        super(component, view, 1, (StaffSearchRecyclerView) objs[1], (SearchView) objs[3], (Toolbar) objs[2]);
        this.coordinatorLayout = (CoordinatorLayout) objs[0];
        this.coordinatorLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeData(LiveData data, int fieldId) {
        // Only field id 0 marks the data dirty; returning true makes the library schedule a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; other ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeData((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable StaffSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LiveData favorites = null;
        List items = null;
        StaffSearchViewModel viewModel = this.viewModel;

        // Mask 7 reacts to any of the three bits, e.g. 4 from the constructor plus 2 from
        // setViewModel gives 6.
        if ((dirtyFlags & 7L) != 0L) {
            if (viewModel != null) {
                favorites = viewModel.getFavorites();
            }
            // Registers favorites in slot 0 so its emissions reach onFieldChange; with a null
            // model, null is passed and the slot is cleared.
            updateLiveDataRegistration(0, favorites);

            if (favorites != null) {
                // Reads the value current at bind time; a LiveData without a value yields null.
                items = (List) favorites.getValue();
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
            // With no model or no value, items stays null and null is passed to setItems.
            this.recyclerView.setItems(items);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
