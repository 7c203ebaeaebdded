/*
 * Binds the brand list screen: it maps the layout's views, watches two LiveData values from a
 * BrandViewModel, and pushes them into the list and the toolbar. Setting the view model or a
 * change in either LiveData marks a bit in mDirtyFlags and requests a rebind. executeBindings then
 * reads and clears those bits and refreshes only the views whose inputs changed. Bit 0x1 is the
 * items LiveData, 0x2 the selected-brand LiveData, 0x4 the view model and 0x8 a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.ext.BrandFlow;
import app.model.MasterBrand;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.brand.BrandViewModel;

public class BrandListBinding extends ListToolbarBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag are placed at these indexes of the array
        // mapBindings returns: app_bar at 3 and back at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.back, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * full-invalidation bit.
     */
    private long mDirtyFlags = -1;
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout root;

    public BrandListBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // mapBindings walks the view tree into a five-slot array. Tagged views fill slots 0 to 2
        // and the id-mapped views fill slots 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BrandListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the items LiveData and slot 1
        // for the selected-brand LiveData.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.root = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves the tags free for
        // other code.
        this.root.setTag(null);
        this.itemList.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Any
        // other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((LiveData) object, fieldId);
            case 1 :
                return onViewModelChanged((BrandFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change for this slot. It sets bit 0x2, which makes the next
     * executeBindings re-read the toolbar title.
     */
    private boolean onViewModelChanged(BrandFlow ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A fieldId 0 change sets bit 0x1, which makes the next pass re-read the items and refill the
     * list.
     */
    private boolean onLiveDataChanged(LiveData LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBrandState(BrandViewModel BrandState) {
        // Besides storing the model, bit 0x4 forces both masks 0xd and 0xe to match, so the list
        // and the title are both re-read from the new model.
        this.mBrandState = BrandState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while binding
            // runs sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List modelItemsGetValue = null;
        BrandViewModel BrandState = mBrandState;
        java.lang.String BrandStateSelectedBrandFlowGetValueName = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // The mask 0xd combines the items LiveData (0x1), the view model (0x4) and full
                // invalidation (0x8). For example, a title-only change of 0x2 gives 0x2 & 0xd = 0,
                // so the list is left alone.
                if ((dirtyFlags & 0xdL) != 0) {
                        LiveData modelItems = null;

                        if (BrandState != null) {
                            // read BrandState.items
                            modelItems = BrandState.getItemsLive();
                        }
                        // This runs even when modelItems is null, so an observer left from an
                        // earlier view model is dropped rather than kept.
                        updateLiveDataRegistration(0, modelItems);

                        if (modelItems != null) {
                            // read BrandState.items.getValue()
                            modelItemsGetValue = (List) modelItems.getValue();
                        }
                }


                // The mask 0xe combines the selected-brand LiveData (0x2), the view model (0x4)
                // and full invalidation (0x8).
                if ((dirtyFlags & 0xeL) != 0) {
                        LiveData BrandStateSelectedBrandFlow = null;

                        if (BrandState != null) {
                            // read BrandState.selectedBrandFlow
                            BrandStateSelectedBrandFlow = BrandState.getSelectedBrandFlow();
                        }
                        updateLiveDataRegistration(1, BrandStateSelectedBrandFlow);

                        MasterBrand BrandStateSelectedBrandFlowGetValue = null;
                        if (BrandStateSelectedBrandFlow != null) {
                            // read BrandState.selectedBrandFlow.getValue()
                            BrandStateSelectedBrandFlowGetValue = (MasterBrand) BrandStateSelectedBrandFlow.getValue();
                        }


                        // If the view model, the LiveData or its value is null, the name stays
                        // null and the toolbar title is set to null.
                        if (BrandStateSelectedBrandFlowGetValue != null) {
                            // read BrandState.selectedBrandFlow.getValue().name
                            BrandStateSelectedBrandFlowGetValueName = BrandStateSelectedBrandFlowGetValue.getName();
                        }
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {
                this.itemList.setListItems(modelItemsGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.toolbar.setTitle(BrandStateSelectedBrandFlowGetValueName);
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
        synchronized(this) {
            // Assigns rather than ORs in the value: the 0x8 bit on its own already matches every
            // mask in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the generic variable path sets nothing; the view model
        // has to be supplied through setBrandState.
        return false;
    }
}
