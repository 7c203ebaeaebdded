package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DaldaTecBinding2 extends DaldaTecBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public DaldaTecBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 2 binding slots with no includes or id-only views, so only tagged views are
        // found: the root at slot 0 and the list at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DaldaTecBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (jp.ralvebex.android.dailystyling.ui.common.DaldaTecRecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // The tags only served to locate views during mapping. Clearing them leaves the tag slot
        // free for other uses.
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the views get initial values even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x8 alone passes both masks in executeBindings (0xd and
            // 0xe), so every value is re-read.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including those set by onFieldChange, so a LiveData change alone
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This id must match the one setViewModel passes to notifyPropertyChanged. Any other id
        // returns false so the caller knows the variable was not taken here.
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
        // Null is allowed. The next pass then registers null for both fields, which drops the old
        // observers, and binds a null list and refreshing=false.
        this.mDaldaTecViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so both LiveData are fetched again from the new model
            // and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration: 0 is items, 1 is
        // refreshing.
        switch (localFieldId) {
            case 0 :
                return onChangeDaldaTecData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeDaldaTecRefreshing((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDaldaTecData(androidx.lifecycle.LiveData DaldaTecData, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty. Returning true lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDaldaTecRefreshing(androidx.lifecycle.LiveData DaldaTecRefreshing, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.ralvebex.android.dailystyling.ui.favorite.staffboard.stylingsummaries.FavoriteStylingSummariesViewModel daldaTecViewModel = mDaldaTecViewModel;
        java.util.List daldaTecDataGet = null;
        java.lang.Boolean daldaTecRefreshingGet = null;
        androidx.lifecycle.LiveData daldaTecData = null;
        boolean daldaTecRefreshingGetBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> daldaTecRefreshing = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = items (0x1) | view model (0x4) | invalidate all (0x8). A change to refreshing
            // alone skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (daldaTecViewModel != null) {
                        // read daldaTecViewModel.items
                        daldaTecData = daldaTecViewModel.getItems();
                    }
                    // Registering null removes the previous observer, so a replaced or cleared
                    // view model leaves no stale listener.
                    updateLiveDataRegistration(0, daldaTecData);


                if (daldaTecData != null) {
                    // read daldaTecViewModel.items.getValue()
                    daldaTecDataGet = (java.util.List) daldaTecData.getValue();
                }
            }
            // 0xe = refreshing (0x2) | view model (0x4) | invalidate all (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (daldaTecViewModel != null) {
                        // read daldaTecViewModel.refreshing
                        daldaTecRefreshing = daldaTecViewModel.getRefreshing();
                    }
                    updateLiveDataRegistration(1, daldaTecRefreshing);


                if (daldaTecRefreshing != null) {
                    // read daldaTecViewModel.refreshing.getValue()
                    daldaTecRefreshingGet = daldaTecRefreshing.getValue();
                }


                // read safeUnbox(daldaTecViewModel.refreshing.getValue())
                daldaTecRefreshingGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(daldaTecRefreshingGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when there is no view model or the LiveData holds no value.
            this.recyclerView.setDaldaTec(daldaTecDataGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null LiveData value was unboxed to false above, so the spinner stops.
            this.refreshLayout.setRefreshing(daldaTecRefreshingGetBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): daldaTecViewModel.items
        flag 1 (0x2L): daldaTecViewModel.refreshing
        flag 2 (0x4L): daldaTecViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
