/*
 * Binds a review header to a ReviewState. It shows the review count title, a rating text and star
 * scale, and a size-fit view. A divider's visibility follows whether the loaded reviews are empty,
 * and a sort button is labelled with the current sort order. The star scale is an included layout,
 * held as an ImageScaleBinding in slot 7 and observed as local field 0. setViewModel raises bit
 * 0x2, invalidateAll bit 0x4, and a change from the include bit 0x1. executeBindings reads the
 * state and sets the views only when bit 0x2 or 0x4 is set, then always flushes the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.filter.ReviewSortOrder;
import app.model.ItemReviewsResponse;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReviewStarsBinding extends ReviewFitBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the outer layout and 1 the inner layout holding the include; 2 to 6
        // are bound views and 7 the include; 8 to 10 are the two dividers and the count sort bar
        // mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"view_review_stars"},
            new int[]{7}, new int[]{jp.ralvebex.android.dailystyling.R.layout.view_review_stars});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.divider_on_star_area, 8);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.divider_under_star_area, 9);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.count_sort_bar, 10);
    }

    public ReviewStarsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReviewStarsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed include handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (jp.ralvebex.android.dailystyling.ui.review.ReviewFitView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ImageScaleBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            );
        this.titleText.setTag(null);
        this.view3.setTag(null);
        this.layout1.setTag(null);
        this.reviewFitView.setTag(null);
        this.layout2.setTag(null);
        // Registers this binding as the star include's container.
        setContainedBinding(this.includedInfo);
        this.textView.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onReviewStarsChanged((ImageScaleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onReviewStarsChanged(ImageScaleBinding ReviewStars, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the star include marks bit 0x1, so hasPendingBindings turns true;
            // the next pass then only flushes the include.
            case 0 : {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.ralvebex.android.dailystyling.ui.review.ReviewState ViewModel) {
        // The state is stored before bit 0x2 is set, so the scheduled rebind reads it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        jp.ralvebex.android.dailystyling.ui.review.ReviewState viewModel = mViewModel;
        ReviewSortOrder viewModelSortItem = null;
        java.lang.String countV = null;
        float viewModelRating = 0f;
        boolean hasRating;
        java.lang.String viewModelRatingString;
        List sizeFiltersViewModelCreateSizeFiltersGetRoot;
        int viewVisibleViewModelLoadedReviewsIsEmptyINVISIBLEVISIBLE;
        boolean viewModelHasValidReviewType;
        int sortNameResId;

        // Mask 0x6 means a new state or a full invalidate; bit 0x1 alone leaves every view in this
        // binding untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            ItemReviewsResponse viewModelItemReviewsResponse;
            List viewModelLoadedReviews;
            // With no state, the strings, filters and visibility flags fall back to null or false,
            // the rating stays 0 and the count reads 0.
            if(viewModel != null) {
                viewModelRating = viewModel.getRating();
                viewModelSortItem = viewModel.getSortItem();
                hasRating = viewModel.hasRating();
                viewModelItemReviewsResponse = viewModel.getItemReviewsResponse();
                viewModelRatingString = viewModel.getRatingString();
                // Size filters are rebuilt from the root view's context on each pass where the
                // mask matches.
                sizeFiltersViewModelCreateSizeFiltersGetRoot = viewModel.createSizeFilters(getRoot().getContext());
                viewModelHasValidReviewType = viewModel.hasValidReviewType();
                viewModelLoadedReviews = viewModel.getLoadedReviews();
            } else {
                viewModelLoadedReviews = null;
                viewModelItemReviewsResponse = null;
                viewModelRatingString = null;
                sizeFiltersViewModelCreateSizeFiltersGetRoot = null;
                hasRating = false;
                viewModelHasValidReviewType = false;
            }
            // The sort order supplies a string resource id for the button label; a null sort item
            // yields 0 in its place.
            sortNameResId = ((viewModelSortItem != null) ? (viewModelSortItem.getSpinnerNameResId()) : (0));
            long itemReviewsResponseCountViewModelItemReviewsResponseGetCount = ((viewModelItemReviewsResponse != null) ? (viewModelItemReviewsResponse.getCount()) : (0L));
            boolean viewModelIsEmpty;
            // A null review list is treated as not empty. For example, an empty list gives
            // INVISIBLE for the divider, while a list of two reviews or a null list gives VISIBLE.
            if (viewModelLoadedReviews != null) {
                viewModelIsEmpty = viewModelLoadedReviews.isEmpty();
            } else {
                viewModelIsEmpty = false;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The count, for example 12, is boxed as a Long and formatted into the com_label_count
            // string; with no response it is 0.
            countV = this.titleText.getResources().getString(R.string.com_label_count, Long.valueOf(itemReviewsResponseCountViewModelItemReviewsResponseGetCount));
            viewVisibleViewModelLoadedReviewsIsEmptyINVISIBLEVISIBLE = ((viewModelIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        } else {
            viewModelRatingString = null;
            sizeFiltersViewModelCreateSizeFiltersGetRoot = null;
            viewModelHasValidReviewType = false;
            sortNameResId = 0;
            viewVisibleViewModelLoadedReviewsIsEmptyINVISIBLEVISIBLE = 0;
            hasRating = false;
        }
        // All views are set in one block under the same mask. The rating text and the star include
        // share hasRating for visibility, and the include receives the rating as its scale.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleText.setText(countV);
            this.view3.setVisibility(viewVisibleViewModelLoadedReviewsIsEmptyINVISIBLEVISIBLE);
            BindingAdapters.setVisible(this.reviewFitView, viewModelHasValidReviewType);
            this.reviewFitView.setReviewFits(sizeFiltersViewModelCreateSizeFiltersGetRoot);
            BindingAdapters.setVisible(this.includedInfo.getRoot(), hasRating);
            this.includedInfo.setScale(viewModelRating);
            TextViewBindingAdapter.setText(this.textView, viewModelRatingString);
            BindingAdapters.setVisible(this.textView, hasRating);
            this.button.setText(sortNameResId);
        }
        // Always flushes the include, so the scale set above and any change signalled by bit 0x1
        // take effect in this pass.
        ViewDataBinding.executeBindingsOn(this.includedInfo);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewStars
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the star include counts as pending here, since executeBindings flushes
        // it.
        if (this.includedInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces pending bits; it passes the 0x6 mask, so every view is
            // refreshed, and the include is invalidated as well.
            dirtyFlags = 0x4L;
        }
        includedInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is handled through the generic setter; the state is set only with
        // setViewModel.
        return false;
    }
}
