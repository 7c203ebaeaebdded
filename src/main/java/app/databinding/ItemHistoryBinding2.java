/*
 * Binds an item-history list, in which a ConstraintLayout holds an ItemHistoryRecyclerView inside
 * a NestedScrollableHost. setViewModel stores an ItemHistoryListItem, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. When either bit is set, executeBindings reads
 * the DPO list from the view model and passes it to the recycler view. Array slots: 0 is the root,
 * 1 is the recycler view and 2 is the host, found by its id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.listitem.ItemHistoryListItem;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.NestedScrollableHost;
import jp.ralvebex.android.dailystyling.ui.home.supergenre.itemhistory.ItemHistoryRecyclerView;

public class ItemHistoryBinding2 extends ItemHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The host is the only view found by id; it is passed to the superclass but never receives
        // data.
        sViewsWithIds.put(R.id.nestedScrollableHost, 2);
    }
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ItemHistoryBinding2(DataBindingComponent bindingComponent, View root) {
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }
    private ItemHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NestedScrollableHost) bindings[2]
            , (ItemHistoryRecyclerView) bindings[1]
            );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the list, which receives data, have their tags cleared.
        this.historyList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setViewModel call
        // during this pass schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List viewModelDpos = null;
        ItemHistoryListItem viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, setDpos below is still called, with null, so the list is
            // handed null rather than left unchanged.
            if (viewModel != null) {
                viewModelDpos = viewModel.getDpos();
            }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            this.historyList.setDpos(viewModelDpos);
        }

    }

    /**
     * @return is any bound data invalidated?
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask, so a full invalidation rebinds the list even when
            // no view model has been set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setViewModel(ItemHistoryListItem ViewModel) {
        // The list is updated only when the scheduled executeBindings runs, not during this call.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view model can't be set by id; callers must use setViewModel.
        return false;
    }
}
