/*
 * Binds a genre-setting screen to a GenreState: the genre list goes to a custom selection view and
 * the loading flag goes to an included progress-bar binding. The included binding is a child of
 * this one, so pending checks, full invalidation and each binding pass are forwarded to it. The
 * bits are 0x1 for a change reported by the child, 0x2 for a new state and 0x4 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

public class GenreSelectionBinding extends GenreSettingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots. The root at slot 0 includes the progress-bar layout, whose binding is
        // placed at slot 2.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[]{"view_content_loading_progress_bar"}
            , new int[]{2}
            , new int[]{R.layout.view_content_loading_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.update, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    private long mDirtyFlags = -1L;

    public GenreSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GenreSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (jp.ralvebex.android.dailystyling.ui.common.GenreSelectionLayout) bindings[1]
            , (ProgressBarBinding) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.Button) bindings[5]
            );
        this.genreSelection.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // Makes the included binding a child, so its rebinds are driven from this binding's
        // passes.
        setContainedBinding(loadingBar);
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
        // Also reports pending work when only the included progress-bar binding has unbound
        // changes.
        if (loadingBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        // Invalidating the child here means the executeBindingsOn call at the end of the next pass
        // rebinds it in full.
        loadingBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedProgress((ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedProgress(ProgressBarBinding IncludedProgress, int fieldId) {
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
    public void setViewModel(@Nullable jp.ralvebex.android.dailystyling.ui.setting.genre.GenreState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.ralvebex.android.dailystyling.ui.setting.genre.GenreState viewModel = this.mViewModel;
        jp.ralvebex.android.dailystyling.ui.register.RegisterGenre viewModelRegisterState = null;
        java.util.List viewModelRegisterStateGenres = null;
        boolean viewModelIsLoading = false;

        // Example: a child-only change leaves dirtyFlags at 0x1, and 0x1 & 0x6 is zero, so nothing
        // here is read or set and only the child is executed below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                    // read viewModel.registerState
                    viewModelRegisterState = viewModel.getRegisterState();
                }


                // A null model or a null register state leaves the genre list null.
                if (viewModelRegisterState != null) {
                    // read viewModel.registerState.getGenres()
                    viewModelRegisterStateGenres = viewModelRegisterState.getGenres();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null list skips setGenres, so the view keeps the genres it already shows.
                if (viewModelRegisterStateGenres != null) this.genreSelection.setGenres(viewModelRegisterStateGenres);
                this.loadingBar.setLoading(viewModelIsLoading);
        }
        // Runs the child's pending bindings after setLoading, so the loading flag set above is
        // applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.loadingBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the state is set only through setViewModel.
        return false;
    }
}
