/*
 * Drives a one-day-one-chance screen from a view model. Four included child layouts (select
 * present, selected, result, error) sit in a frame container, and LiveData from the view model
 * decides which of their roots, plus an action button and a close button, are visible.
 * setViewModel and each observed LiveData set bits in one shared dirty mask. executeBindings
 * snapshots that mask, re-reads and re-registers only the LiveData whose bits are set, updates the
 * matching views, and then runs the child bindings. A lifecycle owner must be set for LiveData
 * changes to arrive, and it is forwarded to every child; invalidateAll and hasPendingBindings also
 * cascade to the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.VisibilityBindingAdapters;
import jp.ralvebex.android.dailystyling.ui.home.onedayonechance.OneDayOneChanceItem;
import jp.ralvebex.android.dailystyling.ui.home.onedayonechance.OneDayOneChanceViewModel;

public class OneDayOneChanceBinding2 extends OneDayOneChanceBinding {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // The four included layouts go inside container slot 1 and receive binding slots 4 to 7 in
        // this order, so the select-present layout is slot 4 and the error layout is slot 7.
        includes.setIncludes(1, new String[]{"view_holder_1day1chance_select_present", "view_holder_1day1chance_selected", "view_holder_1day1chance_result", "view_holder_1day1chance_error"}, new int[]{4, 5, 6, 7}, new int[]{jp.ralvebex.android.dailystyling.R.layout.view_holder_1day1chance_select_present, jp.ralvebex.android.dailystyling.R.layout.view_holder_1day1chance_selected, jp.ralvebex.android.dailystyling.R.layout.view_holder_1day1chance_result, jp.ralvebex.android.dailystyling.R.layout.view_holder_1day1chance_error});
        viewsWithIds = null;
    }

    public OneDayOneChanceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    private OneDayOneChanceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 10 is the count of local observable field ids and must match cases 0 to 9 in
        // onFieldChange.
        super(bindingComponent, view, 10
                , (android.widget.Button) bindings[2]
                , (MessageBinding4) bindings[7]
                , (android.widget.FrameLayout) bindings[1]
                , (OneDayOneChanceBinding3) bindings[6]
                , (OneDayOneChanceBinding5) bindings[4]
                , (VideoBinding) bindings[5]
                , (android.widget.ImageButton) bindings[3]
        );
        this.actionButton.setTag(null);
        // Registering each included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.header);
        this.container.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.imageStack);
        setContainedBinding(this.badge);
        setContainedBinding(this.footer);
        this.closeButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Each handler reacts only to fieldId 0, the whole-object change; any other field id returns
     * false and leaves the dirty mask untouched.
     */
    private boolean onChangeViewModelItem(MessageBinding4 ViewModelItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangeViewModelHeader(OneDayOneChanceBinding3 ViewModelHeader, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeViewModelSelected(OneDayOneChanceBinding5 ViewModelSelected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeViewModelPresent(VideoBinding ViewModelPresent, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelErrorState(LiveData<String> ViewModelErrorState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(LiveData<Boolean> ViewModelTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelResult(LiveData<Boolean> ViewModelResult, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeViewModelCount(LiveData<Boolean> ViewModelCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeViewModelVisible(LiveData<OneDayOneChanceItem> ViewModelVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to dirty bits: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10, 5 to
        // 0x20, 6 to 0x40, 7 to 0x80, 8 to 0x100 and 9 to 0x200; executeBindings registers
        // LiveData only under ids 1, 2, 5, 6, 7 and 8.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPresent((VideoBinding) object, fieldId);
            case 1:
                return onChangeViewModelTitle((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelHeader((OneDayOneChanceBinding3) object, fieldId);
            case 4:
                return onChangeViewModelSelected((OneDayOneChanceBinding5) object, fieldId);
            case 5:
                return onChangeViewModelVisible((LiveData<OneDayOneChanceItem>) object, fieldId);
            case 6:
                return onChangeViewModelResult((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelErrorState((LiveData<String>) object, fieldId);
            case 8:
                return onChangeViewModelCount((LiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelItem((MessageBinding4) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData registered by a binding is observed only while it has a lifecycle owner, so the
        // same owner is handed to each included binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.badge.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.imageStack.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(OneDayOneChanceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x400 is part of every 0xcXX mask in executeBindings, so a new view model causes
            // every LiveData to be fetched again and re-registered.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock; bits set by LiveData callbacks during this pass
            // stay for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        OneDayOneChanceViewModel viewModel = this.viewModel;
        LiveData<Boolean> viewModelShowResult = null;
        Boolean showResultValue;
        boolean showResult;
        boolean showError;
        OneDayOneChanceItem result;
        boolean showSelectPresent;
        String errorMessage;
        boolean showSelected;

        // 0xde6 is the union of the view-model bit 0x400, the invalidate bit 0x800 and the bits of
        // the six LiveData read here; bits 0x1, 0x8, 0x10 and 0x200 alone skip this block.
        if ((dirtyFlags & 0xde6L) != 0) {
            if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModel != null) {
                    viewModelShowResult = viewModel.getMatchedPresent();
                }
                // Re-registering under the same id moves the observer to the current LiveData, or
                // drops it when the model or its LiveData is null.
                updateLiveDataRegistration(1, viewModelShowResult);
                showResultValue = viewModelShowResult != null ? viewModelShowResult.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a LiveData with no value yet hides
                // the views that depend on it.
                showResult = safeUnbox(showResultValue);
            } else {
                showResultValue = null;
                showResult = false;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<Boolean> viewModelShowError = viewModel != null ? viewModel.getHasError() : null;
                updateLiveDataRegistration(2, viewModelShowError);
                showError = safeUnbox(viewModelShowError != null ? viewModelShowError.getValue() : null);
            } else {
                showError = false;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<OneDayOneChanceItem> viewModelResult = viewModel != null ? viewModel.getSelectedPresent() : null;
                updateLiveDataRegistration(5, viewModelResult);
                result = viewModelResult != null ? viewModelResult.getValue() : null;
            } else {
                result = null;
            }
            // This mask also includes 0x2, so a change in the matched-present LiveData
            // re-evaluates the loading value too, because the action button depends on both.
            if ((dirtyFlags & 0xc42L) != 0) {
                LiveData<Boolean> viewModelShowSelectPresent = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(6, viewModelShowSelectPresent);
                showSelectPresent = safeUnbox(viewModelShowSelectPresent != null ? viewModelShowSelectPresent.getValue() : null);
                if ((dirtyFlags & 0xc42L) != 0) {
                    // Loading true sets derived bit 0x2000 and false sets 0x1000; only 0x1000 is
                    // tested later, to bring in the matched-present flag.
                    dirtyFlags |= showSelectPresent ? 0x2000L : 0x1000L;
                }
            } else {
                showSelectPresent = false;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<String> viewModelErrorMessage = viewModel != null ? viewModel.getErrorMessage() : null;
                updateLiveDataRegistration(7, viewModelErrorMessage);
                errorMessage = viewModelErrorMessage != null ? viewModelErrorMessage.getValue() : null;
            } else {
                errorMessage = null;
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData<Boolean> viewModelShowSelected = viewModel != null ? viewModel.getCompleted() : null;
                updateLiveDataRegistration(8, viewModelShowSelected);
                showSelected = safeUnbox(viewModelShowSelected != null ? viewModelShowSelected.getValue() : null);
            } else {
                showSelected = false;
            }
        } else {
            result = null;
            errorMessage = null;
            showResultValue = null;
            showError = false;
            showSelected = false;
            showSelectPresent = false;
            showResult = false;
        }

        // the result flag is also read when the select-present step is hidden
        if ((dirtyFlags & 0x1000L) != 0) {
            // Example: only loading changes (mask 0x40) and it is now false. The 0xc02 block was
            // skipped, so showResult is still false, but bit 0x1000 reads getMatchedPresent here,
            // and a true value keeps the action button visible.
            LiveData<Boolean> showResultData = viewModel != null ? viewModel.getMatchedPresent() : viewModelShowResult;
            updateLiveDataRegistration(1, showResultData);
            showResult = safeUnbox(showResultData != null ? showResultData.getValue() : showResultValue);
        }
        boolean showActionButton;
        if ((dirtyFlags & 0xc42L) != 0) {
            // While loading is true the action button shows; otherwise it follows the
            // matched-present flag.
            showActionButton = showSelectPresent ? true : showResult;
        } else {
            showActionButton = false;
        }

        if ((dirtyFlags & 0xc42L) != 0) {
            VisibilityBindingAdapters.setVisibleOrGone(this.actionButton, showActionButton);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // The error message LiveData feeds the header child binding's message variable, which
            // that child applies when it executes below.
            this.header.setMessage(errorMessage);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The header child's root shows only while getHasError holds true.
            VisibilityBindingAdapters.setVisibleOrGone(this.header.getRoot(), showError);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.imageStack.setOneDayOneChanceItem(result);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // The image stack root and the close button both follow the matched-present flag, each
            // through a different visibility adapter.
            VisibilityBindingAdapters.setVisibleOrGone(this.imageStack.getRoot(), showResult);
            VisibilityBindingAdapters.setVisibleOrInvisible(this.closeButton, showResult);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // This test omits 0x2, since the badge root depends on loading alone.
            VisibilityBindingAdapters.setVisibleOrGone(this.badge.getRoot(), showSelectPresent);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            VisibilityBindingAdapters.setVisibleOrGone(this.footer.getRoot(), showSelected);
        }
        // Children run after their visibility and variables are set here, so they bind with the
        // values just assigned.
        executeBindingsOn(this.badge);
        executeBindingsOn(this.footer);
        executeBindingsOn(this.imageStack);
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, so flushing this binding
        // also reaches the children.
        if (this.badge.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.imageStack.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is in every mask, so the next pass rebinds all views; each included binding is
            // invalidated too before the single rebind request.
            dirtyFlags = 0x800L;
        }
        this.badge.invalidateAll();
        this.footer.invalidateAll();
        this.imageStack.invalidateAll();
        this.header.invalidateAll();
        super.requestRebind();
    }
}
