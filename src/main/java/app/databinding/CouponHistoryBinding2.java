/*
 * Binds a coupon history screen to a CouponHistoryViewModel. The screen has a CoordinatorLayout
 * root, an app bar, a toolbar, a CouponHistoryRecyclerView, a MessageView, and two included
 * layouts: a loading progress bar and a message view. setViewModel stores the model, sets bit 0x40
 * and requests a rebind. executeBindings reads the model's loading, empty-state, error-message and
 * coupon-item LiveData and registers each in its own slot, so a later change sets only that slot's
 * bit. It then pushes the values into the recycler view, the message view and the two included
 * bindings. The lifecycle owner is forwarded to the included bindings so their observation follows
 * the same owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.VisibilityBindingAdapters;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.couponhistory.CouponHistoryViewModel;

public class CouponHistoryBinding2 extends CouponHistoryBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are seven slots: 0 root, 1 recycler view, 2 message view, 3 and 4 the included
        // progress-bar and message layouts, 5 and 6 the app bar and toolbar found by id. The
        // constructor casts each of these indexes.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_content_loading_progress_bar", "view_message_view"}
        ,   new int[] {3, 4}
        ,   new int[] {R.layout.view_content_loading_progress_bar,
                R.layout.view_message_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    /**
     * The message view is held here rather than in the base class; its visibility follows the
     * empty-state value.
     */
    private final jp.ralvebex.android.dailystyling.ui.common.MessageView messageView;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public CouponHistoryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CouponHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (jp.ralvebex.android.dailystyling.ui.couponhistory.CouponHistoryRecyclerView) bindings[1]
            , (ProgressOverlayBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (MessageViewBinding) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views in the
        // inflated layout.
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView = (jp.ralvebex.android.dailystyling.ui.common.MessageView) bindings[2];
        this.messageView.setTag(null);
        setContainedBinding(this.summaryBinding);
        setContainedBinding(this.contentBinding);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the full-invalidation bit. Every mask in executeBindings includes
                // it, so all values are recomputed and written.
                mDirtyFlags = 0x80L;
        }
        summaryBinding.invalidateAll();
        contentBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either included binding also counts as pending for this screen.
        if (summaryBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: slot 0 holds
        // loading, 3 empty state, 4 error message and 5 coupon items. Slots 1 and 2 take the
        // included bindings. Each handler sets bit 1 << slot; for example, slot 4 sets 0x10. That
        // way only the values fed from that slot are recomputed.
        switch (localFieldId) {
            case 0 :
                return onChangeRefresh((LiveData) object, fieldId);
            case 1 :
                return onChangeMessage((MessageViewBinding) object, fieldId);
            case 2 :
                return onChangeCouponList((ProgressOverlayBinding) object, fieldId);
            case 3 :
                return onChangeTitle((LiveData) object, fieldId);
            case 4 :
                return onChangeEmpty((LiveData) object, fieldId);
            case 5 :
                return onChangeLoading((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefresh(LiveData viewModelRefresh, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the bit. Any other id returns false, and no rebind is
            // scheduled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMessage(MessageViewBinding Message, int fieldId) {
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
    private boolean onChangeCouponList(ProgressOverlayBinding CouponList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(LiveData viewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmpty(LiveData viewModelEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(LiveData viewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Without forwarding, the included bindings would not get the lifecycle owner that their
        // own LiveData observation depends on.
        super.setLifecycleOwner(lifecycleOwner);
        summaryBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(CouponHistoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of property id 114 are notified before the rebind is scheduled.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so changes arriving mid-pass set new
            // bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponHistoryViewModel viewModel = this.viewModel;
        boolean viewModelLoadingValue;
        String viewModelErrorMessageValue;
        List viewModelCouponItemsValue;
        String viewModelActionLabel;
        boolean viewModelEmptyValue;

        // Mask 0xf9 covers every bit that feeds a value computed here. When only bits 0x2 or 0x4
        // (the included bindings) are set, the code skips straight to running those bindings.
        if ((dirtyFlags & 0xf9L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                // Re-points slot 0 at the current model's loading LiveData, so a later change to
                // it sets bit 0x1. A null model registers null.
                updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox turns a missing LiveData or a null value into false.
                viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            } else {
                viewModelLoadingValue = false;
            }
            // The action label is not LiveData, so it is recomputed only when the model is set or
            // everything is invalidated (mask 0xc0). A null model leaves it null.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                viewModelActionLabel = viewModel.getActionLabel(getRoot().getContext());
            } else {
                viewModelActionLabel = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData viewModelEmpty;
                if (viewModel != null) {
                    viewModelEmpty = viewModel.getEmptyState();
                } else {
                    viewModelEmpty = null;
                }
                // Slot 3 holds the empty-state LiveData, so later changes set bit 0x8 and refresh
                // only the message view's visibility.
                updateLiveDataRegistration(3, viewModelEmpty);
                viewModelEmptyValue = ViewDataBinding.safeUnbox(viewModelEmpty != null ? (Boolean) viewModelEmpty.getValue() : null);
            } else {
                viewModelEmptyValue = false;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData viewModelErrorMessage;
                if (viewModel != null) {
                    // The error message LiveData is fetched with the root view's context and
                    // observed in slot 4 (bit 0x10).
                    viewModelErrorMessage = viewModel.getErrorMessage(getRoot().getContext());
                } else {
                    viewModelErrorMessage = null;
                }
                updateLiveDataRegistration(4, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageValue = (String) viewModelErrorMessage.getValue();
                } else {
                    viewModelErrorMessageValue = null;
                }
            } else {
                viewModelErrorMessageValue = null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData viewModelCouponItems;
                if (viewModel != null) {
                    viewModelCouponItems = viewModel.getCouponItems();
                } else {
                    viewModelCouponItems = null;
                }
                updateLiveDataRegistration(5, viewModelCouponItems);
                if (viewModelCouponItems != null) {
                    viewModelCouponItemsValue = (List) viewModelCouponItems.getValue();
                } else {
                    viewModelCouponItemsValue = null;
                }
            } else {
                viewModelCouponItemsValue = null;
            }
        } else {
            viewModelActionLabel = null;
            viewModelLoadingValue = false;
            viewModelEmptyValue = false;
            viewModelCouponItemsValue = null;
            viewModelErrorMessageValue = null;
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // A null coupon list is not passed on, so the recycler view keeps the items it already
            // had.
            if (viewModelCouponItemsValue != null) this.recyclerView.setItems(viewModelCouponItemsValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The message view is shown or hidden from the empty-state boolean, which is false
            // when that LiveData or its value is null.
            VisibilityBindingAdapters.setVisible(this.messageView, viewModelEmptyValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Example: if only the loading LiveData changes, dirtyFlags is 0x1. Masks 0xf9 and
            // 0xc1 match, so loading is read and sent to summaryBinding. Masks 0xe0, 0xc8, 0xc0
            // and 0xd0 all fail, so the other views are left untouched.
            this.summaryBinding.setLoading(viewModelLoadingValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.contentBinding.setTitle(viewModelActionLabel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The included message binding gets both the action label as its title and the error
            // message text. Each is written only under its own mask.
            this.contentBinding.setMessage(viewModelErrorMessageValue);
        }
        // The included bindings run last, so the values just set on them are applied in this same
        // pass.
        executeBindingsOn(summaryBinding);
        executeBindingsOn(contentBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; the model must be given through setViewModel.
        return false;
    }
}
