/*
 * Binds the review movie screen to a ReviewMovieParentViewModel: three Boolean LiveData from the
 * view model set the visibility of a view group and of the pager, and an included layout is held
 * as the contained binding emptyState. setViewModel and LiveData changes set bits in mDirtyFlags
 * and request a rebind; executeBindings reads the bits once, re-reads only the affected LiveData,
 * and derives two extra bits (0x40, 0x80) from the empty-list value to decide whether the has-page
 * state must be read. The contained binding is invalidated, queried, given the lifecycle owner and
 * executed alongside this one.
 */
package app.databinding;

import android.view.View;

import app.binding.VisibilityBindingAdapters;

import jp.ralvebex.android.dailystyling.R;

public class ReviewMovieBinding2 extends ReviewMovieParentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; the tutorial layout is included inside the root (slot 0) and bound
        // into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"review_movie_tutorial"},
            new int[] {4},
            new int[] {jp.ralvebex.android.dailystyling.R.layout.review_movie_tutorial});
        // Views located by id: loading (3), the back frame (5) and back button (6), and the retry
        // message view (7).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.navigation_back_layout, 5);
        sViewsWithIds.put(R.id.navigation_back, 6);
        sViewsWithIds.put(R.id.retry_view, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ReviewMovieBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReviewMovieBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: three LiveData registrations (slots 0 to 2) and the contained binding
        // observed in slot 3. The loading view, when present, is wrapped in its own binding
        // through ProgressBarBinding2.bind; when the layout lacks it, null is passed instead.
        super(bindingComponent, root, 4
            , bindings[3] != null ? ProgressBarBinding2.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (jp.ralvebex.android.dailystyling.ui.common.MessageView) bindings[7]
            , (ReviewTutorialBinding) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.group.setTag(null);
        // Makes emptyState part of this binding; the methods below forward invalidation, pending
        // checks, lifecycle and execution to it.
        setContainedBinding(this.emptyState);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set; it is part of both masks 0x33 and 0x34, so the first pass
                // refreshes group and pager.
                mDirtyFlags = 0x20L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in emptyState also counts, even when this binding's bits are zero.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(jp.ralvebex.android.dailystyling.ui.reviewmovie.ReviewMovieParentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Bit 0x10 lies in both 0x33 and 0x34, so a new view model re-reads the empty-list and
        // can-favorite states.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so emptyState's LiveData observers follow the same lifecycle.
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registrations in executeBindings: 0 has-page, 1 empty-list, 2
        // can-favorite; slot 3 is the contained binding. Each handler marks its bit only for
        // fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onNavigationChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onRetryChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onTutorialChanged((ReviewTutorialBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.LiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNavigationChanged(androidx.lifecycle.LiveData ViewModelNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRetryChanged(androidx.lifecycle.LiveData ViewModelRetry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which neither 0x33 nor 0x34 contains, so a change in the contained binding
     * requests a rebind without refreshing group or pager; executeBindingsOn at the end still runs
     * emptyState.
     */
    private boolean onTutorialChanged(ReviewTutorialBinding Tutorial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock; changes during the pass set fresh bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.ralvebex.android.dailystyling.ui.reviewmovie.ReviewMovieParentViewModel viewModel = this.mViewModel;
        boolean viewModelShowGroup = false;
        boolean viewModelEmptyListStateValue = false;
        boolean viewModelCanFavoriteStateValue = false;
        boolean viewModelHasPageStateValue = false;
        androidx.lifecycle.LiveData viewModelEmptyListState = null;
        java.lang.Boolean viewModelEmptyListStateGetValue = null;
        androidx.lifecycle.LiveData viewModelCanFavoriteState = null;
        java.lang.Boolean viewModelCanFavoriteStateGetValue = null;
        androidx.lifecycle.LiveData viewModelHasPageState = null;
        java.lang.Boolean viewModelHasPageStateGetValue = null;

        if ((dirtyFlags & 0x37L) != 0) {


            // 0x33 = has-page (0x1) | empty-list (0x2) | view model (0x10) | invalidate all
            // (0x20). A has-page change falls in this mask, so the empty-list value is re-read
            // first to decide whether has-page matters.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyListState
                        viewModelEmptyListState = viewModel.getEmptyListState();
                    }
                    updateLiveDataRegistration(1, viewModelEmptyListState);


                    if (viewModelEmptyListState != null) {
                        // read viewModel.emptyListState.getValue()
                        viewModelEmptyListStateGetValue = (java.lang.Boolean) viewModelEmptyListState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyListState.getValue())
                    viewModelEmptyListStateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyListStateGetValue);
                // Records the branch in local bits: 0x80 for an empty list, 0x40 otherwise; null
                // unboxes to false, so a missing value takes the 0x40 path.
                if((dirtyFlags & 0x33L) != 0) {
                    if(viewModelEmptyListStateValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x34 = can-favorite (0x4) | view model | invalidate all.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canFavoriteState
                        viewModelCanFavoriteState = viewModel.getCanFavoriteState();
                    }
                    updateLiveDataRegistration(2, viewModelCanFavoriteState);


                    if (viewModelCanFavoriteState != null) {
                        // read viewModel.canFavoriteState.getValue()
                        viewModelCanFavoriteStateGetValue = (java.lang.Boolean) viewModelCanFavoriteState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canFavoriteState.getValue())
                    viewModelCanFavoriteStateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanFavoriteStateGetValue);
            }
        }
        // the has-page state is only read while the empty-list state is false
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasPageState
                    viewModelHasPageState = viewModel.getHasPageState();
                }
                // Registration slot 0 is updated only on the 0x40 path; when the list is empty,
                // this pass leaves it as it was.
                updateLiveDataRegistration(0, viewModelHasPageState);


                if (viewModelHasPageState != null) {
                    // read viewModel.hasPageState.getValue()
                    viewModelHasPageStateGetValue = (java.lang.Boolean) viewModelHasPageState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasPageState.getValue())
                viewModelHasPageStateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasPageStateGetValue);
        }
        // Example: empty true gives true without reading has-page; empty false with has-page true
        // gives true; both false hides the group. A null has-page value unboxes to false.
        if ((dirtyFlags & 0x33L) != 0) {
            viewModelShowGroup = viewModelEmptyListStateValue ? true : viewModelHasPageStateValue;
        }
        if ((dirtyFlags & 0x33L) != 0) {

            VisibilityBindingAdapters.setVisible(this.group, viewModelShowGroup);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null view model, LiveData or value unboxes to false for the pager.
            VisibilityBindingAdapters.setVisible(this.pager, viewModelCanFavoriteStateValue);
        }
        // Runs the contained binding's pending work after this binding's views are set.
        executeBindingsOn(emptyState);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasPageState
        flag 1 (0x2L): viewModel.emptyListState
        flag 2 (0x4L): viewModel.canFavoriteState
        flag 3 (0x8L): emptyState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.emptyListState.getValue() is false
        flag 7 (0x80L): viewModel.emptyListState.getValue() is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id; the view model reaches this binding only through
        // setViewModel.
        return false;
    }
}
