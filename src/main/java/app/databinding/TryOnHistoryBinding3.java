/*
 * Binds the try-on history screen, in which a list, a loading overlay, an error message and an
 * empty-state message are all driven by LiveData from a TryOnHistoryViewModel. setViewModel stores
 * the model and sets bit 0x80. executeBindings then fetches each LiveData the model exposes,
 * registers it in an observed slot (0 refreshing, 1 paging, 3 empty, 5 error event, 6 items) and
 * writes the views whose mask matches. A later value change reaches onFieldChange, which sets only
 * that slot's bit, so the next pass re-reads just that LiveData. invalidateAll, setLifecycleOwner
 * and hasPendingBindings also cover the two nested bindings, and every pass ends by running
 * theirs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import app.util.ErrorMessageKt;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.MessageView;
import jp.ralvebex.android.dailystyling.ui.tryon.history.TryOnHistoryRecyclerView;
import jp.ralvebex.android.dailystyling.ui.tryon.history.TryOnHistoryViewModel;

public class TryOnHistoryBinding3 extends TryOnHistoryBinding2 {

    /**
     * The root (index 0) includes two layouts, the loading progress bar at binding index 3 and the
     * message view at index 4; with the two id-mapped views at 5 and 6, the map holds seven slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);

    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Bits 0x1 to 0x40 match observed slots 0 to 6, 0x80 marks a new view model and 0x100 a full
     * invalidate; the constructor replaces -1 with 0x100.
     */
    private long dirtyFlags = -1L;
    private final CoordinatorLayout coordinatorLayout;
    /**
     * The empty-state MessageView at index 2; the inherited messageView, without the suffix, is
     * the nested binding used for errors.
     */
    private final MessageView messageView2;

    static {
        includes.setIncludes(0
                , new String[] {"view_content_loading_progress_bar", "view_message_view"}
                , new int[] {3, 4}
                , new int[] {R.layout.view_content_loading_progress_bar, R.layout.view_message_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar_layout, 5);
        viewsWithIds.put(R.id.toolbar, 6);
    }

    public TryOnHistoryBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private TryOnHistoryBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor: app bar, message binding, list, progress
        // overlay, toolbar; 7 is the number of observable slots, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 7
                , (AppBarLayout) bindings[5]
                , (MessageViewBinding) bindings[4]
                , (TryOnHistoryRecyclerView) bindings[1]
                , (ProgressOverlayBinding) bindings[3]

                , (Toolbar) bindings[6]
        );
        // setContainedBinding links the included binding to this one as its parent, so its rebinds
        // are scheduled through the parent.
        setContainedBinding(this.messageView);
        this.recyclerView.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.messageView2 = (MessageView) bindings[2];
        this.messageView2.setTag(null);
        setContainedBinding(this.progressBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This and the six handlers below share one shape: only field id 0, a change of the observed
     * object's value, sets that slot's bit and returns true to request a rebind.
     */
    private boolean onChangeLoadingView(MessageViewBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= (0x10L);
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeader(ProgressOverlayBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= (0x4L);
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmptyState(LiveData liveData, int fieldId) {
        switch(fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= (0x40L);
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeErrorState(LiveData liveData, int fieldId) {
        switch(fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= (0x20L);
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePagination(LiveData liveData, int fieldId) {
        switch(fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= (0x8L);
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItems(LiveData liveData, int fieldId) {
        switch(fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= (0x1L);
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRetry(LiveData liveData, int fieldId) {
        switch(fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= (0x2L);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The slot numbers match those passed to updateLiveDataRegistration in executeBindings; slots
     * 2 and 4 are cast to nested binding types.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItems((LiveData) object, fieldId);
            case 1:
                return onChangeRetry((LiveData) object, fieldId);
            case 2:
                return onChangeHeader((ProgressOverlayBinding) object, fieldId);
            case 3:
                return onChangePagination((LiveData) object, fieldId);
            case 4:
                return onChangeLoadingView((MessageViewBinding) object, fieldId);
            case 5:
                return onChangeErrorState((LiveData) object, fieldId);
            case 6:
                return onChangeEmptyState((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both nested bindings so that their LiveData observation follows
        // the screen's lifecycle too.
        this.progressBar.setLifecycleOwner(lifecycleOwner);
        this.messageView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable TryOnHistoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= (0x80L);
        }
        // Bit 0x80 is part of every mask in executeBindings, so after this rebind request the next
        // pass re-reads all five LiveData from the new model.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TryOnHistoryViewModel viewModel = this.mViewModel;
        boolean retryIsPaging;
        List itemsValue;
        boolean itemsIsRefreshing;
        Throwable errorEventValue;
        int errorEventViewVisibility;
        int errorEventViewVisibility1;
        boolean errorEventValueNonNull;
        // 0x1eb is the union of the five masks below, each 0x180 plus one slot bit; 0x4 and 0x10
        // fall outside it, so such a change only reaches the nested bindings at the end.
        if ((dirtyFlags & 0x1ebL) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData header = null;
                if (viewModel != null) {
                    header = viewModel.isRefreshing();
                }
                // Registering swaps the observer to the new LiveData, or clears it when the model
                // is null; safeUnbox turns a null value into false.
                updateLiveDataRegistration(0, header);
                itemsIsRefreshing = ViewDataBinding.safeUnbox(header != null ? (Boolean) header.getValue() : null);
            } else {
                itemsIsRefreshing = false;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData retry = null;
                if (viewModel != null) {
                    retry = viewModel.isPaging();
                }
                updateLiveDataRegistration(1, retry);
                retryIsPaging = ViewDataBinding.safeUnbox(retry != null ? (Boolean) retry.getValue() : null);
            } else {
                retryIsPaging = false;
            }
            // Example: isEmpty holding true gives visibility 0 (VISIBLE) for the empty message,
            // and false gives 8 (GONE); bits 0x4000 and 0x2000 only record the branch taken.
            long headerGuidelineStartValue = dirtyFlags & 0x188L;
            if (headerGuidelineStartValue != 0L) {
                LiveData header = null;
                if (viewModel != null) {
                    header = viewModel.isEmpty();
                }
                updateLiveDataRegistration(3, header);
                boolean headerIsEmpty = ViewDataBinding.safeUnbox(header != null ? (Boolean) header.getValue() : null);
                if (headerGuidelineStartValue != 0L) {
                    dirtyFlags |= headerIsEmpty ? 16384L : 8192L;
                }
                errorEventViewVisibility1 = headerIsEmpty ? 0 : 8;
            } else {
                errorEventViewVisibility1 = 0;
            }
            // Example: with an exception in the error event, 0x1400 is ORed in and its 0x400 bit
            // makes the message below be built; with none, 0xa00 is ORed in, 0x400 stays clear and
            // the message stays null.
            long errorEventValueNoItemsValue = dirtyFlags & 0x1a0L;
            if (errorEventValueNoItemsValue != 0L) {
                LiveData errorEvent = null;
                if (viewModel != null) {
                    errorEvent = viewModel.getErrorEvent();
                }
                updateLiveDataRegistration(5, errorEvent);
                errorEventValue = errorEvent != null ? (Throwable) errorEvent.getValue() : null;
                errorEventValueNonNull = errorEventValue != null;
                if (errorEventValueNoItemsValue != 0L) {
                    dirtyFlags |= errorEventValueNonNull ? 5120L : 2560L;
                }
                errorEventViewVisibility = errorEventValueNonNull ? 0 : 8;
            } else {
                errorEventValue = null;
                errorEventViewVisibility = 0;
                errorEventValueNonNull = false;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                LiveData items = null;
                if (viewModel != null) {
                    items = viewModel.getItems();
                }
                updateLiveDataRegistration(6, items);
                itemsValue = items != null ? (List) items.getValue() : null;
            } else {
                itemsValue = null;
            }
        } else {
            // Reached when only 0x4 or 0x10 is dirty; each view update below then has a zero mask,
            // so these defaults are never written.
            itemsValue = null;
            errorEventViewVisibility = 0;
            errorEventValueNonNull = false;
            retryIsPaging = false;
            errorEventViewVisibility1 = 0;
            itemsIsRefreshing = false;
            errorEventValue = null;
        }
        // errorMessage takes the root's Context and runs only when bit 0x400 shows an error is
        // present.
        String errorEventViewMessage = (dirtyFlags & 0x400L) != 0L
                ? ErrorMessageKt.errorMessage(errorEventValue, getRoot().getContext()) : null;
        long headerGuidelineStartValue1 = dirtyFlags & 0x1a0L;
        String errorEventViewMessage1 = headerGuidelineStartValue1 != 0L
                ? errorEventValueNonNull ? errorEventViewMessage : null : null;
        if (headerGuidelineStartValue1 != 0L) {
            this.messageView.getRoot().setVisibility(errorEventViewVisibility);
            this.messageView.setMessage(errorEventViewMessage1);
        }
        // Only a pass after invalidateAll sets these, since only that pass carries bit 0x100.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.messageView.setTitle(getRoot().getResources().getString(R.string.common_retry));
            this.messageView2.setMessage(this.messageView2.getResources().getString(R.string.tryon_history_empty));
        }
        if ((dirtyFlags & 0x1c0L)!=0L) {
            // The list waits for its first value.
            if (itemsValue != null) this.recyclerView.setDpos(itemsValue);
        }
        if ((dirtyFlags & 0x182L)!=0L) {
            this.recyclerView.setPaginationLoading(retryIsPaging);
        }
        if ((dirtyFlags & 0x188L)!=0L) {
            this.messageView2.setVisibility(errorEventViewVisibility1);
        }
        if ((dirtyFlags & 0x181L)!=0L) {
            this.progressBar.setLoading(itemsIsRefreshing);
        }
        // Runs the included bindings' pending work right after this binding's own work, on every
        // pass.
        ViewDataBinding.executeBindingsOn(this.progressBar);
        ViewDataBinding.executeBindingsOn(this.messageView);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressBar.hasPendingBindings()) {
            return true;
        }
        if (this.messageView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x100 replaces any pending bits; as 0x100 is in every mask, the next pass
            // rebinds every view and re-registers every LiveData.
            this.dirtyFlags = 0x100L;
        }
        this.progressBar
                .invalidateAll();
        this.messageView
                .invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; the view model is set only through setViewModel.
        return false;
    }
}
