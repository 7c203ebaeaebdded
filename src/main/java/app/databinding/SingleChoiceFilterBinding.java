/*
 * Binds a FilterViewModel's single-choice item list into a SingleChoiceRecyclerView. setViewModel
 * sets bit 0x2, a change in the observed LiveData sets 0x1 and invalidateAll sets 0x4; any of
 * these makes executeBindings re-read the list and pass it to setItems. Each re-read also moves
 * the observation to whatever LiveData the view model returns at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel;
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter.SingleChoiceRecyclerView;

public class SingleChoiceFilterBinding
        extends SingleChoiceBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes. Only the title TextView is mapped by id, to slot 2, while the
        // recycler at slot 1 carries a binding expression and is located by its tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.text_title, 2);
    }

    private final LinearLayout mContainer;

    private long mDirtyFlags = -1L;

    public SingleChoiceFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SingleChoiceFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable slot, used for the item-list LiveData.
        super(bindingComponent, root, 1, (SingleChoiceRecyclerView) bindings[1], (TextView) bindings[2]);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.singleChoiceList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 0 handler: a whole-object change (field id 0) of the item-list LiveData sets 0x1; other
     * field ids are ignored.
     */
    private boolean onChangeItemsData(LiveData p0, int p1) {
        if (p1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemsData((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(FilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FilterViewModel viewModel = this.viewModel;

        List singleChoiceItemsGetItemsData = null;
        // 0x7 covers all three bits, so any pass with a bit set re-reads the list.
        if ((dirtyFlags & 0x7L) != 0) {

            LiveData singleChoiceItems = null;
            if (viewModel != null) {
                // read viewModel.singleChoiceItems
                singleChoiceItems = viewModel.getSingleChoiceItems();
            }


            // Moves the slot-0 observation to the current LiveData and drops any earlier one; with
            // null, nothing is observed. Updates reach onChangeItemsData only while a lifecycle
            // owner is set on this binding.
            updateLiveDataRegistration(0, singleChoiceItems);


            // A null view model, a null LiveData or a LiveData with no value yet all lead to
            // setItems(null).
            if (singleChoiceItems != null) {
                // read singleChoiceItems.getValue()
                singleChoiceItemsGetItemsData = (List) singleChoiceItems.getValue();
            }
        }
        if ((0x7L & dirtyFlags) != 0) {
            this.singleChoiceList.setItems(singleChoiceItemsGetItemsData);
        }
    }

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
            // Assigned rather than ORed; 0x4 alone passes the 0x7 mask, so a full pass follows.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the view model is set only through setViewModel.
        return false;
    }
}
