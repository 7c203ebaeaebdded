/*
 * Binds a review-fit row: a ReviewFitView, a caption TextView and an included star-scale layout
 * held as an ImageScaleBinding named loadingState. setViewModel stores a ReviewStarListItem and
 * sets a dirty bit. executeBindings later copies the item's visibility flag, fit list, star score
 * and score text into the views, then runs the included binding. invalidateAll and
 * hasPendingBindings also reach into the included binding, so the child is refreshed and counted
 * as pending together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import java.util.List;

import adapters.TextBindingAdapter;
import app.listitem.ReviewStarListItem;
import app.binding.BindingAdapters;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.review.ReviewFitView;

public class ReviewFitBinding2 extends ReviewFitBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include at slot 3 inside the root (slot 0), inflated from
        // view_review_stars. The length 4 covers every binding slot.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"view_review_stars"}
            , new int[] {3}
            , new int[] {R.layout.view_review_stars});
        // No view is found by id alone; each one is either tagged or included.
        sViewsWithIds = null;
    }
    private long dirtyFlags = -1L;

    public ReviewFitBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReviewFitBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // initialize components
        super(bindingComponent, root, 1
            , (ReviewFitView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ImageScaleBinding) bindings[3]
            , (TextView) bindings[1]
            );
        this.reviewFit.setTag(null);
        this.root.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.loadingState);
        this.caption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 falls inside the 0x6 mask checked in executeBindings, so every view is
            // rewritten.
            dirtyFlags = 4;
        }
        // Also invalidates the child, so it rebinds even though its own values did not change.
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        switch (localFieldId) {
            case 0: {
                return onChangeStars((ImageScaleBinding) object, fieldId);
            }
        }
        return false;
    }
    /**
     * A change with field id 0 sets bit 0x1 and returns true to ask for a rebind; any other field
     * id is ignored.
     */
    private boolean onChangeStars(ImageScaleBinding stars, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(
            ReviewStarListItem value) {
        this.mViewModel = value;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the next executeBindings rereads all four
            // view-model values.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change arriving during the pass
            // therefore sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReviewStarListItem viewModel = this.mViewModel;
        float viewModelScale = 0.0f;
        java.lang.String viewModelCaption = null;
        boolean viewModelReviewFitVisible = false;
        List viewModelReviewFits = null;
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model the defaults stay: fit view hidden, null fits, scale 0.0
                // and null caption. The views are cleared rather than left showing the previous
                // item.
                if (viewModel != null) {
                    // read viewModel.reviewFitVisible
                    viewModelReviewFitVisible = viewModel.isVisibleReviewFits();
                    // read viewModel.caption
                    viewModelCaption = viewModel.getStarScoreText();
                    // read viewModel.scale
                    viewModelScale = viewModel.getStarScore();
                    // read viewModel.reviewFits
                    viewModelReviewFits = viewModel.getReviewFits();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setVisible(this.reviewFit, viewModelReviewFitVisible);
            this.reviewFit.setReviewFits(viewModelReviewFits);
            this.loadingState.setScale(viewModelScale);
            TextBindingAdapter.setText(this.caption, viewModelCaption);
        }
        // Runs after setScale so the included layout binds the new scale in the same pass.
        executeBindingsOn(loadingState);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
