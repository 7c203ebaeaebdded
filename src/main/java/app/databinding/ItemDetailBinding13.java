/*
 * Connects an item detail layout to an ItemDetailViewModel by observing five LiveData values and
 * pushing them into views through BindingAdapters and direct setters. Each LiveData has a local
 * field id from 0 to 4 and a dirty bit from 0x1 to 0x10; setViewModel sets 0x20 and invalidateAll
 * sets 0x40. When an observed LiveData changes, onFieldChange sets its bit. executeBindings then
 * re-reads only the values whose bit, or the 0x20 or 0x40 bit, is set, re-registers those
 * observers and writes the matching views. The image URL from getTempImageUrl is not observed, so
 * it is refreshed only on a new view model or an invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.model.ItemV2Response;
import app.binding.BindingAdapters;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailViewModel;

public class ItemDetailBinding13 extends ItemDetailBinding12  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 12 are views found only by id. The count 13 given to mapBindings covers slots
        // 0 to 12, and the CoordinatorLayout root sits at slot 0.
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.select_color_and_size, 8);
        sViewsWithIds.put(R.id.favorite_start_barrier, 9);
        sViewsWithIds.put(R.id.favorite, 10);
        sViewsWithIds.put(R.id.favorite_label, 11);
        sViewsWithIds.put(R.id.favorite_area, 12);
    }

    // Bit set of bindings that still have to be evaluated; -1 marks all of them.
    private long mDirtyFlags = -1L;

    public ItemDetailBinding13(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemDetailBinding13(final DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching registration ids 0 to 4 in
        // executeBindings. The argument order must follow the superclass constructor, not the slot
        // order.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageButton) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            );
        this.shareButton.setTag(null);
        this.contentLayout.setTag(null);
        this.imageView.setTag(null);
        this.listView.setTag(null);
        this.refreshLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.photoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is included in every mask in executeBindings, so after an invalidate all six
            // values are re-read and all six views are rewritten.
            mDirtyFlags = 0x40L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, and a
        // true result makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFavoriteLiveData((androidx.lifecycle.LiveData) variable, fieldId);
            // Slot 1 is registered with getMenuButtonVisibilityLiveData, so its bit 0x2 refreshes
            // the share button's visibility.
            case 1 :
                return onChangeSelectedLiveData((androidx.lifecycle.LiveData) variable, fieldId);
            // Slot 2 is registered with getItemResponse, so its bit 0x4 refreshes the content
            // layout's visibility.
            case 2 :
                return onChangeLoadingLiveData((androidx.lifecycle.LiveData) variable, fieldId);
            // Slot 3 is registered with getRecommendedItems, so its bit 0x8 refreshes the list
            // contents.
            case 3 :
                return onChangeTitleLiveData((androidx.lifecycle.LiveData) variable, fieldId);
            // Slot 4 is registered with getNotificationFlag, so its bit 0x10 refreshes the refresh
            // layout's spinner.
            case 4 :
                return onChangeRefreshLiveData((androidx.lifecycle.LiveData) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeFavoriteLiveData(androidx.lifecycle.LiveData LiveData, int fieldId) {
        // fieldId 0 signals that the LiveData's value changed. Any other id returns false, so no
        // rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedLiveData(androidx.lifecycle.LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(androidx.lifecycle.LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLiveData(androidx.lifecycle.LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshLiveData(androidx.lifecycle.LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ItemDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings. A new view model therefore re-reads
            // all values and moves each observer onto the new model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass then sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelectedNonNull = false;
        LiveData viewModelRefreshLiveData = null;
        LiveData viewModelItemListLiveData = null;
        String viewModelSystemContentImageUrl = null;
        LiveData viewModelFavoriteLiveData = null;
        LiveData viewModelSelectedLiveData = null;
        Boolean viewModelFavoriteLiveDataE = null;
        List viewModelItemListLiveDataE = null;
        boolean viewModelRefresh = false;
        boolean viewModelMenuButtonVisibility = false;
        LiveData viewModelMenuButtonVisibilityLiveData = null;
        ItemV2Response viewModelSelectedLiveDataE_1 = null;
        Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshLiveDataE = null;
        Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMenuButtonVisibilityLiveDataE = null;
        ItemDetailViewModel viewModel = mViewModel;

        // 0x7f is the union of all seven bits. If none is set, nothing is read and every write
        // below is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {



                // 0x60 is the view model bit plus the invalidate bit; the URL has no observer bit
                // of its own.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            viewModelSystemContentImageUrl = viewModel.getTempImageUrl();
                        }
                }
                // For example, if only the favorite LiveData fires, dirtyFlags is 0x1. 0x1 & 0x61
                // is non-zero, so only this block and its write to imageView run, and the other
                // five are skipped.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            viewModelFavoriteLiveData = viewModel.getFavoriteLiveData();
                        }

                        // Registration runs even when the view model is null. Passing null then
                        // removes any observer left on slot 0 from an earlier model.
                        updateLiveDataRegistration(0, viewModelFavoriteLiveData);


                        if (viewModelFavoriteLiveData != null) {
                            // getValue is null until the LiveData is first set, and that null is
                            // passed straight to setSelected.
                            viewModelFavoriteLiveDataE = (Boolean) viewModelFavoriteLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            viewModelMenuButtonVisibilityLiveData = viewModel.getMenuButtonVisibilityLiveData();
                        }

                        updateLiveDataRegistration(1, viewModelMenuButtonVisibilityLiveData);


                        if (viewModelMenuButtonVisibilityLiveData != null) {
                            androidxDatabindingViewDataBindingSafeUnboxViewModelMenuButtonVisibilityLiveDataE = (Boolean) viewModelMenuButtonVisibilityLiveData.getValue();
                        }
                        // safeUnbox turns a null Boolean into false, so setVisible gets false
                        // until the LiveData holds true.
                        viewModelMenuButtonVisibility = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelMenuButtonVisibilityLiveDataE);
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            viewModelSelectedLiveData = viewModel.getItemResponse();
                        }

                        updateLiveDataRegistration(2, viewModelSelectedLiveData);


                        if (viewModelSelectedLiveData != null) {
                            viewModelSelectedLiveDataE_1 = (ItemV2Response) viewModelSelectedLiveData.getValue();
                        }


                        // The content layout's visibility depends only on whether an item response
                        // exists, not on any of its fields.
                        viewModelSelectedNonNull = (viewModelSelectedLiveDataE_1) != (null);
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            viewModelItemListLiveData = viewModel.getRecommendedItems();
                        }

                        updateLiveDataRegistration(3, viewModelItemListLiveData);


                        if (viewModelItemListLiveData != null) {
                            viewModelItemListLiveDataE = (List) viewModelItemListLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            viewModelRefreshLiveData = viewModel.getNotificationFlag();
                        }

                        updateLiveDataRegistration(4, viewModelRefreshLiveData);


                        if (viewModelRefreshLiveData != null) {
                            androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshLiveDataE = (Boolean) viewModelRefreshLiveData.getValue();
                        }
                        // A null or unset flag unboxes to false, so setRefreshing(false) is
                        // called.
                        viewModelRefresh = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshLiveDataE);
                }
        }
        // The writes reuse the read masks, so each view is touched only when one of its sources
        // changed.
        if ((dirtyFlags & 0x62L) != 0) {

            BindingAdapters.setVisible(this.shareButton, viewModelMenuButtonVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            BindingAdapters.setVisible(this.contentLayout, viewModelSelectedNonNull);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            BindingAdapters.setSelected(this.imageView, viewModelFavoriteLiveDataE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The list is passed as read, so it may be null before getRecommendedItems has a value
            // or when there is no view model.
            this.listView.setListItems(viewModelItemListLiveDataE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.refreshLayout.setRefreshing(viewModelRefresh);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.photoView.setImageURI(viewModelSystemContentImageUrl);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
