/*
 * Binds a RecommendItemViewModel to a recommendation list screen with a count title, a recycler of
 * items, error and empty messages, a scroll container and an included progress overlay. Six
 * LiveData slots feed change callbacks that OR bits into mDirtyFlags, and setViewModel and
 * invalidateAll set their own bits before requesting a rebind. executeBindings snapshots and
 * clears the bits under the object lock and recomputes only the values whose mask the snapshot
 * hits, re-registering each LiveData it reads. It then applies the matching view setters and
 * finally runs the included binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.List;

import adapters.TextBindingAdapter;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.ItemRecyclerView;
import jp.ralvebex.android.dailystyling.ui.common.MessageView;
import jp.ralvebex.android.dailystyling.ui.home.recommendlist.item.RecommendItemViewModel;
import jp.ralvebex.android.dailystyling.ui.home.recommendlist.item.RecommendItemsState;

public class RecommendListBinding2 extends RecommendListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the ten binding slots. The progress bar layout is included inside the view in
        // slot 1, the FrameLayout, and its binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"view_content_loading_progress_bar"},
            new int[] {8},
            new int[] {R.layout.view_content_loading_progress_bar});
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, into slot 9; the other slots are filled from the
        // layout's own binding positions.
        sViewsWithIds.put(R.id.tool_bar, 9);
    }
    // views
    private final FrameLayout frameLayout;
    private final NestedScrollView nestedScrollView;
    private final ProgressOverlayBinding progressBarBinding;
    private final CoordinatorLayout coordinatorLayout;
    private final MessageView messageView;

    public RecommendListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecommendListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, matching the six LiveData slots registered in executeBindings and
        // handled in onFieldChange.
        super(bindingComponent, root, 6
            , (TextView) bindings[4]
            , (MessageView) bindings[2]
            , (MessageView) bindings[6]
            , (ItemRecyclerView) bindings[5]
            , (Toolbar) bindings[9]
            );
        this.titleText.setTag(null);
        this.errorMessage.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.progressBarBinding = (ProgressOverlayBinding) bindings[8];
        // Registers the included progress binding as a child of this one, which is why it is also
        // invalidated, queried for pending work and executed from this class.
        setContainedBinding(this.progressBarBinding);
        this.nestedScrollView = (NestedScrollView) bindings[3];
        this.nestedScrollView.setTag(null);
        this.messageView = (MessageView) bindings[7];
        this.messageView.setTag(null);
        this.emptyMessage.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit on this binding and its child and schedules the first bind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot is the index passed to updateLiveDataRegistration in executeBindings: 0 items,
        // 1 item count, 2 isEmptyItems, 3 isLoaded, 4 getErrorState, 5 isEmptyState. Each handler
        // sets bit 1 << slot, so slot 3 sets 0x8 and slot 5 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((LiveData) object, fieldId);
            case 1 :
                return onChangeCount((LiveData) object, fieldId);
            case 2 :
                return onChangeEmpty((LiveData) object, fieldId);
            case 3 :
                return onChangeLoading((LiveData) object, fieldId);
            case 4 :
                return onChangeSelected((LiveData) object, fieldId);
            case 5 :
                return onChangeError((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelected(LiveData ObservableSelected, int fieldId) {
        // Only fieldId 0, the id that LiveData changes arrive with, marks the binding dirty; any
        // other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmpty(LiveData ObservableEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeError(LiveData ObservableError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveData ObservableLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(LiveData ObservableItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(LiveData ObservableCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included progress binding so that any LiveData it
        // observes follows this screen's lifecycle.
        this.progressBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(RecommendItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 is in every recompute mask (0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a
            // new view model re-reads all six LiveData and re-registers each slot against the new
            // model's objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock: a change arriving during the bind sets a fresh bit
            // and triggers another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        RecommendItemViewModel viewModel = this.viewModel;
        // A default is used only when its block is skipped, and in that case the matching setter
        // below is skipped too, because both use the same mask.
        int frameLayoutVisibility = 0;
        int errorMessageVisibility = 0;
        int nestedScrollViewVisibility = 0;
        String countGetResourcesGet = null;
        List ViewModelItemsGet = null;
        int titleTextVisibility = 0;
        int emptyMessageVisibility = 0;
        boolean ViewModelLoadingGet = false;
        int messageViewVisibility = 0;

        // Gate over all eight mapped bits. When none is set, nothing below runs except the child's
        // executeBindingsOn.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc0L) != 0) {
                boolean ViewModelLoggedIn = false;
                if (viewModel != null) {
                    // read viewModel.loggedIn
                    ViewModelLoggedIn = viewModel.getHasAccount();
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    dirtyFlags |= ViewModelLoggedIn ? 0x80200L : 0x40100L;
                }
                // Example: with an account, the frame holding the list is VISIBLE and emptyMessage
                // is GONE. Without one, the frame is GONE and emptyMessage, whose button carries
                // the login prompt title, is shown. A null view model counts as having no account.
                frameLayoutVisibility = ViewModelLoggedIn ? View.VISIBLE : View.GONE;
                emptyMessageVisibility = ViewModelLoggedIn ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData items = null;
                if (viewModel != null) {
                    // read viewModel.items
                    items = viewModel.getItems();
                }
                // Registers the current items LiveData under slot 0 and replaces any earlier
                // registration; with a null view model null is passed and the slot stops
                // observing.
                updateLiveDataRegistration(0, items);

                if (items != null) {
                    // read viewModel.items.get()
                    ViewModelItemsGet = (List) items.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData count = null;
                if (viewModel != null) {
                    // read viewModel.count
                    count = viewModel.getItemCount();
                }
                updateLiveDataRegistration(1, count);

                // A null LiveData or unset value passes null as the format argument. For example,
                // a count of 12 formats com_label_count with 12 for the title.
                Integer ViewModelCountGet = count != null ? (Integer) count.getValue() : null;
                countGetResourcesGet = this.titleText.getResources().getString(R.string.com_label_count, ViewModelCountGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData empty = null;
                if (viewModel != null) {
                    // read viewModel.empty
                    empty = viewModel.isEmptyItems();
                }
                updateLiveDataRegistration(2, empty);

                // safeUnbox turns a null Boolean into false, so an unset empty flag shows the
                // title and hides messageView.
                boolean ViewModelEmptyGet = ViewDataBinding.safeUnbox(empty != null ? (Boolean) empty.getValue() : null);
                if ((dirtyFlags & 0xc4L) != 0) {
                    dirtyFlags |= ViewModelEmptyGet ? 0x22000L : 0x11000L;
                }
                titleTextVisibility = ViewModelEmptyGet ? View.GONE : View.VISIBLE;
                messageViewVisibility = ViewModelEmptyGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData contentVisible = null;
                if (viewModel != null) {
                    // read viewModel.contentVisible
                    contentVisible = viewModel.isLoaded();
                }
                updateLiveDataRegistration(3, contentVisible);

                // INVISIBLE rather than GONE keeps the scroll view's space while content is not
                // loaded; null counts as not loaded.
                boolean ViewModelContentVisibleGet = ViewDataBinding.safeUnbox(contentVisible != null ? (Boolean) contentVisible.getValue() : null);
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= ViewModelContentVisibleGet ? 0x8000L : 0x4000L;
                }
                nestedScrollViewVisibility = ViewModelContentVisibleGet ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData error = null;
                if (viewModel != null) {
                    // read viewModel.error
                    error = viewModel.getErrorState();
                }
                updateLiveDataRegistration(4, error);

                // Any non-null ErrorState value counts as an error. For example, a null value
                // leaves errorMessage INVISIBLE, still taking its space.
                boolean ViewModelHasError = (error != null ? (RecommendItemsState.ErrorState) error.getValue() : null) != null;
                if ((dirtyFlags & 0xd0L) != 0) {
                    dirtyFlags |= ViewModelHasError ? 0x800L : 0x400L;
                }
                errorMessageVisibility = ViewModelHasError ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData loading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    loading = viewModel.isEmptyState();
                }
                updateLiveDataRegistration(5, loading);

                // The overlay's loading state is read from isEmptyState, and null unboxes to
                // false.
                ViewModelLoadingGet = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            }
        }
        // Apply phase: each setter runs under the same mask as the block that computed its value.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.titleText.setVisibility(titleTextVisibility);
            this.messageView.setVisibility(messageViewVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextBindingAdapter.setText(this.titleText, countGetResourcesGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.errorMessage.setVisibility(errorMessageVisibility);
        }
        // Button labels are constant resources, so they are set only on invalidate-all (bit 7) and
        // not on every view model change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.errorMessage.setButtonText(this.errorMessage.getResources().getString(R.string.common_retry));
            this.emptyMessage.setButtonText(this.emptyMessage.getResources().getString(R.string.promote_login_button_title));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.frameLayout.setVisibility(frameLayoutVisibility);
            this.emptyMessage.setVisibility(emptyMessageVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.progressBarBinding.setLoading(ViewModelLoadingGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.nestedScrollView.setVisibility(nestedScrollViewVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The list is null when there is no view model or the LiveData has no value yet, and
            // it is passed to setDpos unchanged.
            this.recyclerView.setDpos(ViewModelItemsGet);
        }
        // Runs the included progress binding's pending bindings in this same pass, after
        // setLoading above has updated it.
        ViewDataBinding.executeBindingsOn(this.progressBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.count
        flag 2 (0x4L): viewModel.empty
        flag 3 (0x8L): viewModel.contentVisible
        flag 4 (0x10L): viewModel.error
        flag 5 (0x20L): viewModel.loading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding counts too, so a pending overlay update keeps this binding reported
        // as pending.
        if (progressBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 7, which every recompute mask and the button-label mask include,
                // so the next pass recomputes everything; the child is invalidated separately just
                // below.
                mDirtyFlags = 0x80L;
        }
        progressBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id, so setViewModel is the only way to supply the model.
        return false;
    }
}
