/*
 * Binds a FavoriteStylingSummariesViewModel to the summary list and the refresh spinner.
 * setViewModel, or setVariable with id 114, stores the model and raises a dirty bit. Changes in
 * the model's items or refreshing LiveData arrive through onFieldChange and raise their own bits.
 * executeBindings takes and clears all bits under the lock. It then re-reads only the LiveData
 * whose mask matches, re-registers observation of it, and pushes the value to the list or the
 * spinner.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StylingSummaryBinding2 extends StylingSummaryBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings finds only tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public StylingSummaryBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StylingSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, 0 for items and 1 for refreshing, which
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (jp.ralvebex.android.dailystyling.ui.common.StylingSummaryRecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // mapBindings has already found these views, so their tags are cleared once the fields
        // hold them.
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x8, so the first executeBindings reads both
        // LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both masks, 0xd and 0xe, so both the list and the spinner are refreshed.
            mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 114 is routed; any other id leaves the model unchanged and returns false. A
        // wrong object type for 114 throws ClassCastException at the cast.
        if (114 == variableId) {
            setViewModel((jp.ralvebex.android.dailystyling.ui.favorite.staffboard.stylingsummaries.FavoriteStylingSummariesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.ralvebex.android.dailystyling.ui.favorite.staffboard.stylingsummaries.FavoriteStylingSummariesViewModel ViewModel) {
        this.mStylingSummaryViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so a new model re-reads and re-registers both its
            // items and its refreshing LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the first argument of updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeStylingSummaryData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeStylingSummaryRefreshing((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStylingSummaryData(androidx.lifecycle.LiveData StylingSummaryData, int fieldId) {
        // Only fieldId 0 marks the list dirty. Returning false for other ids means this change
        // asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: 0x1 & 0xd is 0x1 but 0x1 & 0xe is 0, so only the list is re-read
                    // and set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStylingSummaryRefreshing(androidx.lifecycle.LiveData StylingSummaryRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding raises a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.ralvebex.android.dailystyling.ui.favorite.staffboard.stylingsummaries.FavoriteStylingSummariesViewModel stylingSummaryViewModel = mStylingSummaryViewModel;
        java.util.List stylingSummaryDataGet = null;
        java.lang.Boolean stylingSummaryRefreshingGet = null;
        androidx.lifecycle.LiveData stylingSummaryData = null;
        boolean stylingSummaryRefreshingGetBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> stylingSummaryRefreshing = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (stylingSummaryViewModel != null) {
                        // read stylingSummaryViewModel.items
                        stylingSummaryData = stylingSummaryViewModel.getItems();
                    }
                    // Points slot 0 at the current model's items, so a new model's list is
                    // observed in place of the old one's. With a null model, null is passed.
                    updateLiveDataRegistration(0, stylingSummaryData);


                if (stylingSummaryData != null) {
                    // read stylingSummaryViewModel.items.getValue()
                    stylingSummaryDataGet = (java.util.List) stylingSummaryData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (stylingSummaryViewModel != null) {
                        // read stylingSummaryViewModel.refreshing
                        stylingSummaryRefreshing = stylingSummaryViewModel.getRefreshing();
                    }
                    updateLiveDataRegistration(1, stylingSummaryRefreshing);


                if (stylingSummaryRefreshing != null) {
                    // read stylingSummaryViewModel.refreshing.getValue()
                    stylingSummaryRefreshingGet = stylingSummaryRefreshing.getValue();
                }


                // read safeUnbox(stylingSummaryViewModel.refreshing.getValue())
                stylingSummaryRefreshingGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(stylingSummaryRefreshingGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Reached on both the 0x1 and the 0x4 path. A null list is passed on as is when the
            // model or its value is null.
            this.recyclerView.setStylingSummary(stylingSummaryDataGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.refreshLayout.setRefreshing(stylingSummaryRefreshingGetBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stylingSummaryViewModel.items
        flag 1 (0x2L): stylingSummaryViewModel.refreshing
        flag 2 (0x4L): stylingSummaryViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
