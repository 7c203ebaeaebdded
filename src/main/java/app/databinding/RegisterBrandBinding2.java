/*
 * Binds a brand-registration layout whose loading overlay comes from an included progress-bar
 * layout. The static tables tell mapBindings where each view lands in the bindings array, the
 * constructor hands those slots to the base class, and setLoading forwards its flag to the
 * included overlay during executeBindings. Dirty bits are 0x1 for an overlay change, 0x2 for
 * loading and 0x4 for a full refresh; hasPendingBindings and invalidateAll also cover the overlay.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RegisterBrandBinding2 extends app.databinding.RegisterBrandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside slot 0 and its binding is stored in slot 1; the table size of 10
        // matches slots 0 through 9 used below.
        sIncludes.setIncludes(0,
            new String[] {"view_content_loading_progress_bar"},
            new int[] {1},
            new int[] {jp.ralvebex.android.dailystyling.R.layout.view_content_loading_progress_bar});
        // Each id maps a view to a fixed slot; for example the back view goes to slot 3, which the
        // constructor passes as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.logo, 2);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.back, 3);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.message, 4);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.description, 5);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.view, 6);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.recycler, 7);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.complete_area, 8);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.complete, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public RegisterBrandBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RegisterBrandBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which onFieldChange routes to
        // onProgressChanged.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (app.databinding.ProgressOverlayBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (jp.ralvebex.android.dailystyling.ui.register.RegisterBrandRecyclerView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Links the overlay to this binding as its container before the first invalidateAll
        // cascades into it.
        setContainedBinding(this.progressOverlay);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Refreshing the overlay as well keeps the included layout in step with a full rebind of
        // this one.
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
        // The overlay can have pending work of its own even when this binding's bits are all
        // clear.
        if (progressOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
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
     * Only fieldId 0 marks bit 0x1 and returns true; other ids are ignored and return false.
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
        boolean loading = mLoading;

        // Mask 0x6 pushes loading only for a loading change or a full refresh; a lone overlay
        // change, bit 0x1, skips setLoading but still runs the overlay below. For example,
        // setLoading(true) leaves 0x2, and 0x2 & 0x6 = 0x2, so the overlay receives true.
        if ((dirtyFlags & 0x6L) != 0) {

            this.progressOverlay.setLoading(loading);
        }
        // Runs the overlay's pending bindings within this same pass, whichever bits were set.
        executeBindingsOn(progressOverlay);
    }
}
