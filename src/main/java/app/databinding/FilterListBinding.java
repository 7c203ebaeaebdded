/*
 * Binds a filter list layout to a FilterViewModel: the view model's multiple-choice items LiveData
 * is observed and its current list is pushed into the choice list view. Changes arrive through
 * setViewModel or onFieldChange as bits in mDirtyFlags, and executeBindings consumes them.
 */
package app.databinding;

import android.view.View;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;

public class FilterListBinding extends FilterListBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the title text is found by id, into slot 2; slots 0 and 1 hold the root and the choice
     * list.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_title, 2);
    }
    // views
    private final android.widget.LinearLayout listRoot;

    public FilterListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the items LiveData in registration slot 0.
        super(bindingComponent, root, 1
            , (jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter.MultipleChoiceRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.listRoot = (android.widget.LinearLayout) bindings[0];
        this.listRoot.setTag(null);
        this.choiceList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, since executeBindings tests only the mask 0x7, which
                // contains it.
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
    public void setViewModel(jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property listeners are told by numeric id; bit 0x2 then forces the items to be re-read
        // from the new model.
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
    private boolean onItemsChanged(androidx.lifecycle.LiveData ViewModelItems, int fieldId) {
        // Only fieldId 0 marks the items bit and requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        List viewModelItemsGetValue = null;
        jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData viewModelItems = null;

        // Every dirty bit falls in 0x7, so any change re-reads and re-registers the items
        // LiveData; with a single source there is no finer split.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.multipleChoiceItems
                    viewModelItems = viewModel.getMultipleChoiceItems();
                }
                // With a null view model the registration in slot 0 is cleared rather than left on
                // an older LiveData.
                updateLiveDataRegistration(0, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.multipleChoiceItems.getValue()
                    viewModelItemsGetValue = (List) viewModelItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the view model, its LiveData or its value is null.
            this.choiceList.setItems(viewModelItemsGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.multipleChoiceItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
