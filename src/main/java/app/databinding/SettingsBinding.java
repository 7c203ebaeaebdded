/*
 * Binds a settings screen whose loading indicator is an included progress-bar layout driven by
 * SettingsState. setViewModel stores the state and sets bit 0x2; executeBindings reads isLoading
 * from it and passes the result to the overlay, then runs the overlay's own bindings in the same
 * pass. Bit 0x1 records a change reported by the overlay and bit 0x4 a full refresh; invalidateAll
 * and hasPendingBindings extend to the overlay so the two bindings stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SettingsBinding extends app.databinding.SettingsFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The progress layout is included inside slot 1, the ConstraintLayout, and its binding
        // lands in slot 2.
        sIncludes.setIncludes(1,
            new String[] {"view_content_loading_progress_bar"},
            new int[] {2},
            new int[] {jp.ralvebex.android.dailystyling.R.layout.view_content_loading_progress_bar});
        // Ids map the remaining views to slots 3 through 13; the constructor must cast the same
        // indexes, for example the profile view at slot 5 and the logout view at slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.toolbar, 3);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.scroll_view, 4);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.profile, 5);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.genre_height, 6);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.push_app, 7);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.tutorial, 8);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.version, 9);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.version_code, 10);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.license, 11);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.logout, 12);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.member_leave, 13);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SettingsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, 0 through 13, matching the size given to the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and most are TextView, so moving an index to another position
        // compiles but attaches the wrong view to a field; slot 6, for instance, must fill the
        // first view parameter.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (app.databinding.ProgressOverlayBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the app bar and slot 1 the ConstraintLayout; both are held only privately
        // here, and their mapBindings tags are cleared.
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.appBarLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Links the overlay to this binding as its container before invalidateAll reaches it.
        setContainedBinding(this.progressOverlay);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Cascading the refresh makes a full rebind reach the included layout too.
        progressOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the overlay counts even when this binding's own bits are zero.
        if (progressOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.settings.SettingsState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProgressChanged((app.databinding.ProgressOverlayBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and asks for a rebind; other ids are ignored.
     */
    private boolean onProgressChanged(app.databinding.ProgressOverlayBinding Progress, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.settings.SettingsState viewModel = mViewModel;
        boolean viewModelIsLoading = false;

        // Mask 0x6 re-reads loading for a new state or a full refresh; with no state
        // viewModelIsLoading stays false, so setViewModel(null) passes false to the overlay, while
        // a lone 0x1 skips setLoading.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.progressOverlay.setLoading(viewModelIsLoading);
        }
        // Runs the overlay's pending bindings on every pass, whether or not loading was pushed.
        executeBindingsOn(progressOverlay);
    }
}
