/*
 * Binds a FilterViewModel's items LiveData to a FilterSelectRecyclerView. Setting the view model,
 * or a change in the observed LiveData, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags, re-reads viewModel.getItems(), re-registers the
 * observer on slot 0 and pushes the current list value into the recycler. Bit 0x1 marks an items
 * change, 0x2 a new view model and 0x4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.FilterViewModel;
import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter.FilterSelectRecyclerView;

public class FilterSelectBinding extends FilterDialogBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4 straight
     * away.
     */
    private long dirtyFlags = -1;

    public FilterSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }private FilterSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of observable slots; slot 0 is the items LiveData.
        super(bindingComponent, root, 1
            , (FilterSelectRecyclerView) bindings[0]
                );

        // initialize components
        this.recyclerView.setTag(null);

        setRootTag(root);
        // Makes the first executeBindings bind everything, even before a view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and observers use when writing the flags.
        synchronized(this) {
                return (dirtyFlags != 0);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is registered, so any other id is ignored and reports no
                // change.
                return onLiveDataChanged((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(LiveData object, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the LiveData value itself changed; other property ids are ignored.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(FilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a change that arrives during the rebind
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData viewModelItems = null;
        List viewModelItems1 = null;
        FilterViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits, so every kind of change re-reads the items; for example, a
        // LiveData update sets 0x1, and 0x1 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.getItems();
            }

            // Re-registering on each pass moves the observation on slot 0 to the current view
            // model's LiveData when the view model is replaced.
            updateLiveDataRegistration(0, viewModelItems);


            if (viewModelItems != null) {
                // read viewModel.items.getValue()
                viewModelItems1 = (List) viewModelItems.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When the view model, its LiveData or the LiveData's value is null, the recycler is
            // given null.
            this.recyclerView.setItems(viewModelItems1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
