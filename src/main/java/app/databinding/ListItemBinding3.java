/*
 * Feeds a ListItemRecyclerView with the list from filter.itemsFor(viewModel), where filter is a
 * LiveMovieFilterViewModel and viewModel is a FilterMode. Each setter marks its own dirty bit (0x4
 * for filter, 0x2 for viewModel) and requests a rebind. A change in the returned LiveData marks
 * 0x1 through the observer on slot 0. executeBindings calls itemsFor again whenever any bit is
 * set, so the observed LiveData follows the current filter and mode pair.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.LiveMovieFilterViewModel;
import livemoviefilter.FilterMode;

public class ListItemBinding3 extends LiveMovieFilterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1;

    public ListItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }private ListItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ListItemRecyclerView) bindings[0]
                );

        // initialize components
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return (dirtyFlags != 0);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-invalidation bit; it falls inside the 0xf mask used by
            // executeBindings.
            dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the LiveData most recently returned by itemsFor.
                return onFilteredChanged((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onFilteredChanged(LiveData object, int fieldId) {
        switch (fieldId) {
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
    public void setViewModel(FilterMode viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the property id changed, then schedules the
        // rebind.
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setFilter(LiveMovieFilterViewModel filter) {
        this.filter = filter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FilterMode viewModel = this.viewModel;
        LiveMovieFilterViewModel filter = this.filter;
        LiveData filteredLiveData = null;
        List filteredLiveDataValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // A null filter leaves the LiveData null even if a mode is set; a null mode is still
            // passed to itemsFor when a filter is present.
            if (filter != null) {
                // read filter.itemsFor(viewModel)
                filteredLiveData = filter.itemsFor(viewModel);
            }

            // Runs on every pass, so switching the mode from A to B replaces the observation on
            // slot 0 with B's LiveData.
            updateLiveDataRegistration(0, filteredLiveData);


            if (filteredLiveData != null) {
                // read filter.itemsFor(viewModel).getValue()
                filteredLiveDataValue = (List) filteredLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // With no filter, or a LiveData whose value is unset, the recycler receives null.
            this.recyclerView.setListItems(filteredLiveDataValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
