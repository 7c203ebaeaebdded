/*
 * Binds a list of filters to a ListItemRecyclerView inside a FrameLayout root, and drives an
 * included progress-overlay binding. The constructor maps five slots, registers the included
 * binding as a contained one and forces a first bind, which also sets the overlay's loading value
 * to false. Dirty bit 1 records a change reported by the included binding, bit 2 a new filter list
 * and bit 4 a full invalidation. executeBindings acts on bits 2 and 4, then always runs the
 * included binding's own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;

public class LoadingListBinding extends FilterAgeDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root at slot 0 includes the progress bar layout, and that layout's binding is stored
        // at slot 2.
        sIncludes.setIncludes(0, new String[]{"view_content_loading_progress_bar"}, new int[]{2},
                new int[]{R.layout.view_content_loading_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout, 3);
        sViewsWithIds.put(R.id.head_border, 4);
    }

    private long dirtyFlags = -1L;

    public LoadingListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoadingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[3], (ProgressOverlayBinding) bindings[2],
                (FrameLayout) bindings[0], (View) bindings[4], (ListItemRecyclerView) bindings[1]);
        // Registering the included binding as contained makes it rebind through this binding
        // instead of on its own.
        setContainedBinding(this.progressOverlay);
        this.frameLayout.setTag(null);
        this.filterList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work if this binding has any set bit or if the included binding has
        // pending work of its own.
        if (progressOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // Invalidating the included binding as well makes the next pass redraw it in full, not
        // only this layout.
        progressOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((ProgressOverlayBinding) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(ProgressOverlayBinding progressOverlay, int fieldId) {
        // Only field id 0 marks bit 1 and reports the change as handled. Any other id returns
        // false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding keeps its own lifecycle owner, so the owner is passed on to it here
        // too.
        progressOverlay.setLifecycleOwner(owner);
    }

    @Override
    public void setFilters(@Nullable List filters) {
        this.filters = filters;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        List filters = this.filters;
        // Example: setFilters after the first bind leaves the flags at 2. Since 2 & 6 is nonzero,
        // the list is reset; since 2 & 4 is zero, the loading value is not touched.
        long dirtyFlags_2 = dirtyFlags & 6L;
        if ((dirtyFlags & 4L) != 0L) {
            progressOverlay.setLoading(false);
        }

        if (dirtyFlags_2 != 0L) {
            this.filterList.setListItems(filters);
        }
        // This call sits outside the flag checks, so the included binding is processed on every
        // pass.
        ViewDataBinding.executeBindingsOn(progressOverlay);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
