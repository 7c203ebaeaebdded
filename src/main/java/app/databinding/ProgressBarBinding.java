/*
 * Shows or hides a content-loading progress bar from a single boolean. setLoading stores the value
 * in mVisible, marks bit 0x1 and requests a rebind; executeBindings later snapshots the dirty bits
 * and maps the flag to VISIBLE or GONE on the bar. invalidateAll sets bit 0x2 so a full rebind
 * also applies the current value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProgressBarBinding extends app.databinding.ProgressOverlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ProgressBarBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot, index 0, with the progress bar found under root; there are
        // no includes and no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProgressBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[0]
            );
        // Clears the tag the layout used to mark the bar for mapBindings.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mVisible = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setLoading arriving during this pass sets a
        // fresh bit and is applied on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = mVisible;
        int visibleViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both the loading bit and the full-refresh bit; for example
        // setLoading(false) leaves 0x1, which passes, and the bar is set to GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                if ((dirtyFlags & 0x3L) != 0) {
                    if (visible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read visible ? View.VISIBLE : View.GONE
                visibleViewVISIBLEViewGONE = (visible) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.progressBar.setVisibility(visibleViewVISIBLEViewGONE);
        }
    }
}
