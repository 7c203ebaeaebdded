/*
 * Binds a review-list screen by handing the whole ReviewState to a custom recycler view. The root
 * CoordinatorLayout, a toolbar and a filter button are mapped but not bound. Bit 0x1 marks a new
 * state and 0x2 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

public class ReviewListBinding3 extends ReviewListBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar and filter button have no expressions, so they are found by id and placed in
        // slots 2 and 3 of the four-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.button_filter, 3);
    }
    private long mDirtyFlags = -1L;

    public ReviewListBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReviewListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (jp.ralvebex.android.dailystyling.ui.review.ReviewListRecyclerView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.reviewList.setTag(null);
        // The coordinator is slot 0, the root, so no separate root field is kept.
        this.coordinator.setTag(null);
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
                // Bit 0x2 alone satisfies the 0x3 test in executeBindings, which forces the state
                // to be passed again.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.ralvebex.android.dailystyling.ui.review.ReviewState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.ralvebex.android.dailystyling.ui.review.ReviewState viewModel = this.mViewModel;

        // Either bit passes the current state, null included. A full rebind with no state set
        // still calls setReviewState(null).
        if ((dirtyFlags & 0x3L) != 0) {

            this.reviewList.setReviewState(viewModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the state is set only through setViewModel.
        return false;
    }
}
