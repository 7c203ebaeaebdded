/*
 * Binds a special page that shows a WebView inside a NestedScrollView, with a progress bar and a
 * MessageView for errors. setViewModel stores a SpecialPageViewModel. executeBindings then
 * observes three of its LiveData values: loading, error message and error. Loading decides the
 * visibility of the progress bar and the scroll layout, a non-null error shows the MessageView,
 * and the message text goes into it. Each LiveData has its own observer slot, and its change
 * handler sets one dirty bit so the next pass recomputes only the views that depend on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.MessageView;
import jp.ralvebex.android.dailystyling.ui.specialpage.SpecialPageViewModel;

public class SpecialPageBinding2 extends SpecialPageBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // web_view and back are slots 4 and 5. Slots 0 to 3 (root, progress, scroll layout,
        // message view) are located by tag, and the constructor clears those tags.
        sViewsWithIds.put(R.id.web_view, 4);
        sViewsWithIds.put(R.id.back, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final NestedScrollView scrollLayout;
    private long dirtyFlags = -1L;

    public SpecialPageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SpecialPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // initialize components
        super(bindingComponent, root, 3
            , (ImageButton) bindings[5]
            , (MessageView) bindings[3]
            , (ContentLoadingProgressBar) bindings[1]
            , (WebView) bindings[4]
            );
        this.itemView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollLayout = (NestedScrollView) bindings[2];
        this.scrollLayout.setTag(null);
        this.progress.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 is part of every mask below (0x19, 0x1a, 0x1c), so a full invalidate
            // rereads all three LiveData values.
            dirtyFlags = 16;
        }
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
                return onChangeLoadingState((LiveData) object, fieldId);
            }
            case 1: {
                return onChangeMessage((LiveData) object, fieldId);
            }
            case 2: {
                return onChangeErrorState((LiveData) object, fieldId);
            }
        }
        return false;
    }
    /**
     * A slot 0 change sets bit 0x1, which only the 0x19 mask includes, so just the progress and
     * scroll visibility are recomputed.
     */
    private boolean onChangeLoadingState(LiveData value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs only to the 0x1a mask, so only the message text is reread.
     */
    private boolean onChangeMessage(LiveData value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs only to the 0x1c mask, so only the MessageView visibility is reread.
     */
    private boolean onChangeErrorState(LiveData value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(
            SpecialPageViewModel value) {
        this.mViewModel = value;
        synchronized(this) {
            // Bit 0x8 lies in all three masks, so a new view model refreshes every dependent view.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change arriving mid-pass sets fresh bits for
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpecialPageViewModel viewModel = this.mViewModel;
        java.lang.String viewModelMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingState = null;
        boolean viewModelErrorStateGetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
        boolean viewModelLoadingStateGetValueJavaLangBooleanFalse = false;
        boolean viewModelLoadingStateGetValueJavaLangBooleanFalseViewModelErrorStateGetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Throwable> viewModelErrorState = null;
        // 0x1f covers all five bits, and each inner block then runs only for its own mask.
        // Example: an error change alone sets 0x4. Then 0x1c matches while 0x19 and 0x1a do not,
        // so only the error LiveData is read and applied.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoading();
                    }
                    // Moves slot 0 onto the current LiveData, or unregisters it when null, so
                    // updates from a replaced view model stop arriving.
                    updateLiveDataRegistration(0, viewModelLoadingState);


                    // read viewModel.loadingState.getValue()
                    viewModelLoadingStateGetValueJavaLangBooleanFalse = safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.getValue() : null);


                    // read !viewModel.loadingState.getValue()
                    viewModelLoadingStateGetValueJavaLangBooleanFalseViewModelErrorStateGetValueJavaLangObjectNull = safeUnbox(!viewModelLoadingStateGetValueJavaLangBooleanFalse);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(1, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorState
                        viewModelErrorState = viewModel.getError();
                    }
                    updateLiveDataRegistration(2, viewModelErrorState);


                    // read viewModel.errorState.getValue()
                    viewModelErrorStateGetValueJavaLangObjectNull = (viewModelErrorState != null ? viewModelErrorState.getValue() : null) != (null);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // itemView is the MessageView passed to the superclass from slot 3.
            BindingAdapters.setVisible(this.itemView, viewModelErrorStateGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives null when the message LiveData or its value is null.
            this.itemView.setMessage(viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The scroll layout and the progress bar get opposite values from the same loading
            // flag. The MessageView's visibility is set separately above.
            BindingAdapters.setVisible(this.scrollLayout, viewModelLoadingStateGetValueJavaLangBooleanFalseViewModelErrorStateGetValueJavaLangObjectNull);
            BindingAdapters.setVisible(this.progress, viewModelLoadingStateGetValueJavaLangBooleanFalse);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
