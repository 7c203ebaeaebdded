/*
 * Binds a swipe-refreshable review-movie list to a FavoriteReviewMovieViewModel whose items and
 * refreshing flag are LiveData. The two LiveData objects are registered as local fields 0 and 1,
 * and their changes set bits 0x1 and 0x2. setViewModel sets 0x4 and invalidateAll sets 0x8. Mask
 * 0xd gates the video list and 0xe gates the refresh indicator, so each LiveData update rebinds
 * only its own view.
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

import jp.ralvebex.android.dailystyling.ui.favorite.staffboard.reviewmovie.FavoriteReviewMovieViewModel;

public class ReviewMovieListBinding extends ReviewMovieBinding3 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ReviewMovieListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReviewMovieListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two LiveData registrations.
        super(bindingComponent, root, 2
            , (jp.ralvebex.android.dailystyling.ui.common.ReviewMovieRecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.reviewMovieList.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xd and 0xe, so a full rebind refreshes both the list and
                // the indicator.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items LiveData and slot 1 the refreshing LiveData, as passed to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideos((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideos(LiveData ViewModelVideos, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the LiveData value changed. Returning true makes the library
            // schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(LiveData ViewModelRefreshing, int fieldId) {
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

    @Override
    public void setViewModel(@Nullable FavoriteReviewMovieViewModel ViewModel) {
        this.viewModel = ViewModel;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List viewModelVideos = null;
        java.lang.Boolean viewModelRefreshing = null;
        boolean safeUnboxViewModelRefreshing = false;
        LiveData viewModelRefreshing1 = null;
        LiveData viewModelVideos1 = null;
        jp.ralvebex.android.dailystyling.ui.favorite.staffboard.reviewmovie.FavoriteReviewMovieViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: only refreshing changed, so dirtyFlags is 0x2. 0x2 & 0xd is zero and the
            // list is not touched, while 0x2 & 0xe is nonzero and the indicator is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelVideos1 = viewModel.getItems();
                }
                // Registering again on each pass follows a replaced model's items LiveData, or
                // drops the observer when it is null. Values arrive only while a lifecycle owner
                // is set on the binding.
                updateLiveDataRegistration(0, viewModelVideos1);


                if (viewModelVideos1 != null) {
                    // read viewModel.items.getValue()
                    viewModelVideos = (List) viewModelVideos1.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing1 = viewModel.getRefreshing();
                }
                updateLiveDataRegistration(1, viewModelRefreshing1);


                // A null model, LiveData or value ends as false through safeUnbox, so the refresh
                // indicator is turned off rather than left unchanged.
                if (viewModelRefreshing1 != null) {
                    // read viewModel.refreshing.getValue()
                    viewModelRefreshing = (java.lang.Boolean) viewModelRefreshing1.getValue();
                }


                // read Safe.unbox(viewModel.refreshing.getValue())
                safeUnboxViewModelRefreshing = safeUnbox(viewModelRefreshing);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // The list is passed even when null, so the view receives null rather than keeping
                // its old videos.
                this.reviewMovieList.setVideos(viewModelVideos);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                this.refreshLayout.setRefreshing(safeUnboxViewModelRefreshing);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the model is set only through setViewModel.
        return false;
    }
}
