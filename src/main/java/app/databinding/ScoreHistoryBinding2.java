/*
 * Binds a ScoreHistoryViewModel's items LiveData to a ListItemRecyclerView on a screen with a
 * toolbar. The LiveData in slot 0 and setViewModel each set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock, re-registers the items LiveData and
 * passes its current list to the recycler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;
import jp.ralvebex.android.dailystyling.ui.scorehistory.ScoreHistoryViewModel;

public class ScoreHistoryBinding2 extends ScoreHistoryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, into slot 2; the root is slot 0 and the recycler slot
        // 1.
        sViewsWithIds.put(R.id.tool_bar, 2);
    }
    // views
    private final CoordinatorLayout coordinatorLayout;

    public ScoreHistoryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScoreHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the items LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (ListItemRecyclerView) bindings[1]
            , (Toolbar) bindings[2]
            );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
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
        // LiveData changes arrive with fieldId 0. Only those set bit 0x1 and return true, so a
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ScoreHistoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x7 mask, so the new model's items are re-read and the slot is
            // re-registered against its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a change arriving during the bind sets a new bit and
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoreHistoryViewModel viewModel = this.viewModel;
        List ViewModelItemsGet = null;
        List items = null;
        LiveData ViewModelItems = null;

        // Mask 0x7 covers all three bits, so item, view model and invalidate-all changes all take
        // this same single path.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.items
                    ViewModelItems = viewModel.getItems();
                }
                // Replaces the slot 0 observation with the current LiveData; null, as when no view
                // model is set, ends the observation.
                updateLiveDataRegistration(0, ViewModelItems);


            if (ViewModelItems != null) {
                // read viewModel.items.get()
                items = (List) ViewModelItems.getValue();
            }

                ViewModelItemsGet = items;
            }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null list is passed on as is. For example, a LiveData with no value yet results in
            // setListItems(null).
            this.recyclerView.setListItems(ViewModelItemsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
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
                // Sets bit 2 only, which the 0x7 mask includes, so the next pass rebinds the list.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so the view model can only be supplied through setViewModel.
        return false;
    }
}
