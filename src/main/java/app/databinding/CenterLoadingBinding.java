/*
 * Binds a centered loading screen to a SplashViewModel: one LiveData drives an included progress
 * overlay and another drives the title label. setViewModel or a LiveData change sets bits in
 * mDirtyFlags and requests a rebind; executeBindings later reads those bits, re-reads only the
 * affected LiveData, re-registers observers on them and pushes values to the views. The included
 * overlay binding is invalidated, checked, executed and given the lifecycle owner together with
 * this one.
 */
package app.databinding;

import android.view.View;

import app.binding.VisibilityBindingAdapters;

import jp.ralvebex.android.dailystyling.R;

import app.splash.SplashViewModel;

public class CenterLoadingBinding extends CenterLoadingBindingBase {

    /**
     * Describes one include inside the root (slot 0): the progress overlay layout is bound into
     * slot 2 of the four-slot array that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_content_loading_progress_bar"},
            new int[] {2},
            new int[] {jp.ralvebex.android.dailystyling.R.layout.view_content_loading_progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.center, 3);
    }
    // views
    private final ProgressOverlayBinding progressBar;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks root once and returns the four slots (0 root layout, 1 title, 2 included
     * overlay, 3 center space) that the private constructor consumes.
     */
    public CenterLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CenterLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.legacy.widget.Space) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.progressBar = (ProgressOverlayBinding) bindings[2];
        // Registers the overlay as a contained binding; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below also reach it explicitly.
        setContainedBinding(this.progressBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, now that the reference is held.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x8 alone is enough, since each mask tested in
                // executeBindings (0xf, 0xd, 0xe) contains it, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included overlay counts as pending here, even when this binding's
        // own bits are zero.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SplashViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property listeners are notified by numeric id; bit 0x4 lies in both 0xd and 0xe, so a
        // new view model refreshes both the overlay and the title.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is authLiveData, 1 is
        // splashStateLiveData. Any other slot returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onMessageChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.LiveData ViewModelAuthLiveData, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true to request a rebind; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessageChanged(androidx.lifecycle.LiveData ViewModelSplashStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so a change arriving while views
        // update sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashViewModel viewModel = this.viewModel;
        boolean viewModelAuthLiveDataGetValueViewModelAuthLiveDataValueNull1 = false;
        java.lang.Boolean viewModelAuthLiveDataGetValue = null;
        androidx.lifecycle.LiveData viewModelAuthLiveData = null;
        androidx.lifecycle.LiveData viewModelSplashStateLiveData = null;
        jp.ralvebex.android.dailystyling.ui.splash.ProgressState viewModelSplashStateLiveDataGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = auth (0x1) | view model (0x4) | invalidate all (0x8). Example: only the splash
            // state changed, dirty is 0x2, 0x2 & 0xd is 0, so the auth LiveData is neither re-read
            // nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authLiveData
                        viewModelAuthLiveData = viewModel.getAuthLiveData();
                    }
                    updateLiveDataRegistration(0, viewModelAuthLiveData);


                    // A null LiveData or value leaves the Boolean null; safeUnbox turns it into
                    // false and the negation gives true. So a null or false auth value passes true
                    // to setLoading, and only true passes false.
                    if (viewModelAuthLiveData != null) {
                        // read viewModel.authLiveData.getValue()
                        viewModelAuthLiveDataGetValue = (java.lang.Boolean) viewModelAuthLiveData.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.authLiveData.getValue())
                    viewModelAuthLiveDataGetValueViewModelAuthLiveDataValueNull1 = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelAuthLiveDataGetValue));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.splashStateLiveData
                        viewModelSplashStateLiveData = viewModel.getSplashStateLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelSplashStateLiveData);


                    if (viewModelSplashStateLiveData != null) {
                        // read viewModel.splashStateLiveData.getValue()
                        viewModelSplashStateLiveDataGetValue = (jp.ralvebex.android.dailystyling.ui.splash.ProgressState) viewModelSplashStateLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar.setLoading(viewModelAuthLiveDataGetValueViewModelAuthLiveDataValueNull1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            VisibilityBindingAdapters.bindLabel(this.titleView, viewModelSplashStateLiveDataGetValue);
        }
        // Runs the overlay's pending bindings after setLoading, so the new value reaches its views
        // in this same pass.
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.authLiveData
        flag 1 (0x2L): viewModel.splashStateLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
