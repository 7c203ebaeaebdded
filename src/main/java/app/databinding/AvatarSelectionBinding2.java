/*
 * Binds an avatar selection screen to an AvatarSelectionState. It locates the views by slot, keeps
 * an included loading-bar binding, and pushes the state's updating and selection flags into the
 * list, the loading bar and the submit button. setViewModel, invalidateAll and onFieldChange
 * record changes as bits in mDirtyFlags and schedule a rebind, and executeBindings consumes those
 * bits in one pass. The included loading bar is invalidated, checked for pending work and executed
 * together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.avatarselection.AvatarRecyclerView;
import jp.ralvebex.android.dailystyling.ui.avatarselection.AvatarSelectionState;

public class AvatarSelectionBinding2 extends AvatarSelectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root, 1 the avatar list, 2 the submit button, 3 the included
        // loading bar, 4 the toolbar and 5 the cancel button. The include is declared under the
        // root at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_content_loading_progress_bar"},
            new int[] {3},
            new int[] {R.layout.view_content_loading_progress_bar});
        sViewsWithIds = new SparseIntArray();
        // These views are found by id rather than by binding tag, and their slots are the ones
        // passed to the superclass as toolbar and cancel.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.cancel, 5);
    }
    private final ConstraintLayout rootLayout;

    public AvatarSelectionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AvatarSelectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields this binding can observe. Field 0 is the included
        // loading bar, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (AvatarRecyclerView) bindings[1]
            , (MaterialButton) bindings[5]
            , (ProgressBarBinding) bindings[3]
            , (Toolbar) bindings[4]
            , (MaterialButton) bindings[2]
            );
        // Clears the tag that mapBindings read to locate this view.
        this.avatarList.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the include as a contained binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.loadingBar);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Marks everything pending, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full invalidation. It replaces the other bits because
                // executeBindings treats it as covering them, and the loading bar is invalidated
                // separately.
                mDirtyFlags = 0x4L;
        }
        loadingBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or the included loading bar does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AvatarSelectionState ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed, and executeBindings tests it through the
            // 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingBar((ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the general change notice. Bit 0x1 binds no value here and only leads to
     * executeBindingsOn for the loading bar.
     */
    private boolean onChangeLoadingBar(ProgressBarBinding LoadingBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNotUpdating = false;
        boolean viewModelUpdating = false;
        boolean viewModelUpdatingForClick = false;
        boolean viewModelHasSelectedAvatar = false;
        AvatarSelectionState viewModel = this.viewModel;

        // 0x6 is view model changed (0x2) or full invalidation (0x4). Example: after
        // setViewModel(null) the flags are 0x2 and the test passes. Nothing is read, so updating
        // stays false, and the submit button ends up clickable but disabled.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                // read viewModel.updating
                viewModelUpdating = viewModel.isUpdating();
                viewModelUpdatingForClick = viewModel.isUpdating();
                // read viewModel.hasSelectedAvatar
                viewModelHasSelectedAvatar = viewModel.getHasSelectedAvatar();
            }

            // clickable only while not updating
            viewModelNotUpdating = !viewModelUpdatingForClick;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.avatarList.setState(viewModel);
            this.loadingBar.setLoading(viewModelUpdating);
            // Clickable follows the inverse of updating, while enabled follows whether an avatar
            // is selected. The button can therefore be enabled but not clickable while an update
            // runs.
            this.submitButton.setClickable(viewModelNotUpdating);
            this.submitButton.setEnabled(viewModelHasSelectedAvatar);
        }
        // Runs the loading bar's pending bindings after this binding's own, so setLoading reaches
        // its views in the same pass.
        executeBindingsOn(loadingBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so the view model is set only through setViewModel.
        return false;
    }
}
