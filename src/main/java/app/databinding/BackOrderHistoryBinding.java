/*
 * Binds a back-order history screen to its view model: a loading overlay, a list with a pagination
 * spinner, an empty-list message and an error panel whose text comes from a Throwable. Setting the
 * view model, or a change in any observed LiveData, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears those bits, reads and re-observes only the
 * LiveData whose bits are set, and writes the matching views. The two includes, progressView and
 * emptyState, are invalidated, given the lifecycle owner and flushed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.util.ErrorMessageKt;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.backoderhistory.BackOrderHistoryViewModel;

public class BackOrderHistoryBinding extends TryOnHistoryBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        // Seven view slots: the root (slot 0) contains two includes, the progress layout in slot 3
        // and the message layout in slot 4, which mapBindings turns into child bindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0,
            new String[] {"view_content_loading_progress_bar", "view_message_view"},
            new int[] {3, 4},
            new int[] {jp.ralvebex.android.dailystyling.R.layout.view_content_loading_progress_bar, jp.ralvebex.android.dailystyling.R.layout.view_message_view});
        // The app bar and toolbar have no expressions, so they are found by id and placed in slots
        // 5 and 6.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(jp.ralvebex.android.dailystyling.R.id.app_bar_layout, 5);
        VIEW_IDS.put(jp.ralvebex.android.dailystyling.R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Slot 2 view; its visibility follows getLoading() and its text is the fixed empty-history
     * string.
     */
    @NonNull
    private final jp.ralvebex.android.dailystyling.ui.common.MessageView messageView;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    /**
     * Resolves every view in the inflated tree into a 7-entry array, then hands that array to the
     * private constructor.
     */
    public BackOrderHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    private BackOrderHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 given here is the number of local observer slots, matching ids 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (MessageViewBinding) bindings[4]
            , (jp.ralvebex.android.dailystyling.ui.tryon.history.TryOnHistoryRecyclerView) bindings[1]
            , (ProgressOverlayBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Registers the includes as children of this binding so their rebind requests go through
        // it.
        setContainedBinding(emptyState);
        // The tag only marked this view for mapBindings; it is cleared once the view is captured.
        this.historyList.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.messageView = (jp.ralvebex.android.dailystyling.ui.common.MessageView) bindings[2];
        this.messageView.setTag(null);
        setContainedBinding(progressView);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The first pass runs with only the 0x100 bit, which every mask in executeBindings
        // includes, so every view is written once.
        invalidateAll();
    }
    /**
     * Own flags are checked under the lock and the includes afterwards; pending work in any of
     * them reports true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressView.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Assigns rather than ORs, so any earlier bits are replaced by the full-refresh bit 0x100;
     * both includes are invalidated before the single rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        progressView.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }
    /**
     * Passes the owner down so the includes' LiveData observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressView.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Maps an observer slot to the handler that sets its bit: slot 0 to 0x1, 1 to 0x2, 2 to 0x4,
     * and so on up to 6 to 0x40. An unknown slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryRetryLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeHistoryLoadingLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeMessageViewLayout((ProgressOverlayBinding) object, fieldId);
            case 3 :
                return onChangeHistoryPaginationLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeLoadingProgressBar((MessageViewBinding) object, fieldId);
            case 5 :
                return onChangeHistoryErrorLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return onChangeHistoryEmptyLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the getInitialLoading() observer registered in executeBindings; only a
     * whole-object change (BR._all) marks 0x1, and other field ids are ignored.
     */
    private boolean onChangeHistoryRetryLiveData(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == jp.ralvebex.android.dailystyling.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 observes getNextPageLoading(); its bit 0x2 drives the list's pagination spinner.
     */
    private boolean onChangeHistoryLoadingLiveData(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == jp.ralvebex.android.dailystyling.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 arrives with the progress overlay binding; its bit 0x4 only makes hasPendingBindings
     * true, since no mask in executeBindings tests it, though every pass still flushes both
     * includes.
     */
    private boolean onChangeMessageViewLayout(ProgressOverlayBinding object, int fieldId) {
        if (fieldId == jp.ralvebex.android.dailystyling.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 observes getLoading(); its bit 0x8 drives the empty-message visibility.
     */
    private boolean onChangeHistoryPaginationLiveData(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == jp.ralvebex.android.dailystyling.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 arrives with the message-view include; like 0x4, its bit 0x10 is tested by no mask in
     * executeBindings.
     */
    private boolean onChangeLoadingProgressBar(MessageViewBinding object, int fieldId) {
        if (fieldId == jp.ralvebex.android.dailystyling.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 observes getInitialError(); its bit 0x20 rebuilds the error panel's visibility and
     * message.
     */
    private boolean onChangeHistoryErrorLiveData(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == jp.ralvebex.android.dailystyling.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 observes getItems(); its bit 0x40 re-reads the list data.
     */
    private boolean onChangeHistoryEmptyLiveData(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == jp.ralvebex.android.dailystyling.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x80, which every read mask includes, so each LiveData is fetched again from the new
     * model and its observer moves there. With null, each value falls back to false, null or GONE.
     */
    @Override
    public void setViewModel(@Nullable BackOrderHistoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells property observers of this binding that the variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    /**
     * Bits: 0x1 initial loading, 0x2 next-page loading, 0x8 getLoading, 0x20 initial error, 0x40
     * items, 0x80 model set, 0x100 full refresh. Example: after setViewModel the flags are 0x80,
     * so every block runs. After only an items change they are 0x40, so only the 0x1c0 block reads
     * and only setDpos is called.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change that arrives during the pass sets
        // fresh bits and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so the whole pass uses one model even if setViewModel runs meanwhile.
        BackOrderHistoryViewModel viewModel = this.viewModel;
        // Each default is written to a view only when the block that would overwrite it has run,
        // because the read and write masks match.
        boolean historyLoadingValue = false;
        boolean historyPaginationLoadingValue = false;
        int messageViewVisibility = 0;
        java.lang.Throwable historyErrorLiveDataValue = null;
        boolean historyErrorHasValue = false;
        int emptyStateVisibility = 0;
        java.util.List historyListDposValue = null;

        // 0x1eb is the union of every read mask below, so a pass carrying only the include bits
        // 0x4 or 0x10 skips all reads.
        if ((dirtyFlags & 0x1ebL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                androidx.lifecycle.LiveData historyLoadingLiveData = null;
                if (viewModel != null) {
                    // read viewModel.getInitialLoading()
                    historyLoadingLiveData = viewModel.getInitialLoading();
                }
                // Points observer slot 0 at the current LiveData, or at nothing when there is no
                // model, so later values arrive through onFieldChange with id 0.
                updateLiveDataRegistration(0, historyLoadingLiveData);


                // safeUnbox turns a missing LiveData or a null value into false, so the overlay
                // stays off until a real true arrives.
                historyLoadingValue = ViewDataBinding.safeUnbox(historyLoadingLiveData != null ? (java.lang.Boolean) historyLoadingLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                androidx.lifecycle.LiveData historyPaginationLiveData = null;
                if (viewModel != null) {
                    // read viewModel.getNextPageLoading()
                    historyPaginationLiveData = viewModel.getNextPageLoading();
                }
                updateLiveDataRegistration(1, historyPaginationLiveData);


                historyPaginationLoadingValue = ViewDataBinding.safeUnbox(historyPaginationLiveData != null ? (java.lang.Boolean) historyPaginationLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.lifecycle.LiveData historyEmptyLiveData = null;
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    historyEmptyLiveData = viewModel.getLoading();
                }
                // Slot 3 now observes getLoading(); its value decides whether the empty message is
                // VISIBLE or GONE.
                updateLiveDataRegistration(3, historyEmptyLiveData);


                boolean historyEmptyLiveDataValue = ViewDataBinding.safeUnbox(historyEmptyLiveData != null ? (java.lang.Boolean) historyEmptyLiveData.getValue() : null);
            // These bits above 0x1ff record which branch was taken; neither 0x4000 nor 0x2000 is
            // tested later in this pass.
            if((dirtyFlags & 0x188L) != 0) {
                if(historyEmptyLiveDataValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read viewModel.getLoading().getValue() ? View.VISIBLE : View.GONE
                messageViewVisibility = ((historyEmptyLiveDataValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.lifecycle.LiveData historyErrorLiveData = null;
                if (viewModel != null) {
                    // read viewModel.getInitialError()
                    historyErrorLiveData = viewModel.getInitialError();
                }
                updateLiveDataRegistration(5, historyErrorLiveData);


                // With no model or no LiveData the error stays null, which counts as no error.
                if (historyErrorLiveData != null) {
                    // read viewModel.getInitialError().getValue()
                    historyErrorLiveDataValue = (java.lang.Throwable) historyErrorLiveData.getValue();
                }


                historyErrorHasValue = (historyErrorLiveDataValue) != (null);
            // 0x400 (with 0x1000) records that an error is present, and 0x800 with 0x200 records
            // its absence; only 0x400 is tested below, where it gates the message lookup.
            if((dirtyFlags & 0x1a0L) != 0) {
                if(historyErrorHasValue) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.getInitialError().getValue() != null ? View.VISIBLE : View.GONE
                emptyStateVisibility = ((historyErrorHasValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Items are re-read on 0x40, 0x80 or 0x100, and slot 6 moves to the current LiveData.
            if ((dirtyFlags & 0x1c0L) != 0) {
                androidx.lifecycle.LiveData historyListDposLiveData = null;
                if (viewModel != null) {
                    // read viewModel.getItems()
                    historyListDposLiveData = viewModel.getItems();
                }
                updateLiveDataRegistration(6, historyListDposLiveData);


                if (historyListDposLiveData != null) {
                    // read viewModel.getItems().getValue()
                    historyListDposValue = (java.util.List) historyListDposLiveData.getValue();
                }
            }
        }
        // the message is only built while an error is present
        java.lang.String historyErrorMessage = null;
        // errorMessage needs a Context, taken from the root view; it runs only when the error bits
        // were dirty and an error exists.
        if ((dirtyFlags & 0x400L) != 0) {
            historyErrorMessage = ErrorMessageKt.errorMessage(historyErrorLiveDataValue, getRoot().getContext());
        }
        java.lang.String emptyStateMessage = null;
        // Example: the error changes from a Throwable to null, so 0x20 is set and has-value is
        // false; the message becomes null and the panel is set to GONE.
        if ((dirtyFlags & 0x1a0L) != 0) {
            emptyStateMessage = historyErrorHasValue ? historyErrorMessage : null;
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.emptyState.getRoot().setVisibility(emptyStateVisibility);
            this.emptyState.setMessage(emptyStateMessage);
        }
        // These fixed strings depend on no variable, so they are written only on a full refresh
        // (0x100), such as the pass after construction, and not after setViewModel.
        if ((dirtyFlags & 0x100L) != 0) {
            this.emptyState.setTitle(getRoot().getResources().getString(R.string.common_retry));
            this.messageView.setMessage(this.messageView.getResources().getString(R.string.back_order_history_empty));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The list waits for its first value: there is none without a model or before a load.
            if (historyListDposValue != null) this.historyList.setDpos(historyListDposValue);
        }
        // Shows or hides the list's bottom spinner from getNextPageLoading(); without a model it
        // receives false.
        if ((dirtyFlags & 0x182L) != 0) {
            this.historyList.setPaginationLoading(historyPaginationLoadingValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.messageView.setVisibility(messageViewVisibility);
        }
        // Only the included overlay reads getInitialLoading(); the value is handed to that child
        // binding.
        if ((dirtyFlags & 0x181L) != 0) {
            this.progressView.setLoading(historyLoadingValue);
        }
        // The includes are flushed last, after this pass has handed them new values, and on every
        // pass whatever the flags.
        ViewDataBinding.executeBindingsOn(progressView);
        ViewDataBinding.executeBindingsOn(emptyState);
    }

    /**
     * Every variable id returns false, so the model can only be set through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
