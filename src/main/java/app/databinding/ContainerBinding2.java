/*
 * Binds a MyHistoryHeaderListItem to a single FrameLayout by passing the item's attachment colour
 * provider to VisibilityBindingAdapters.applyColor. setViewModel and invalidateAll each mark bits
 * in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits,
 * clears them under the lock, and reapplies the colour if either bit was set. The constructor maps
 * the one-view layout, tags the root with this binding and forces the first bind through
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listitem.BaseListItem;
import app.listitem.ColorProvider;
import app.listitem.MyHistoryHeaderListItem;
import app.binding.VisibilityBindingAdapters;

public class ContainerBinding2 extends SimpleContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        sIncludes = includes;
        sViewsWithIds = null;
    }

    private final FrameLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it. Bit 0x1 means the view model changed; bit 0x2 means a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public ContainerBinding2(DataBindingComponent bindingComponent,
            View root) {
        // A view array of size 1 holds only the root at index 0, so no included layouts or id
        // lookups are needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ContainerBinding2(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(MyHistoryHeaderListItem Data) {
        this.viewModel = Data;
        synchronized(this) {
            // ORed rather than assigned, so a pending invalidate bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListItem viewModel = this.viewModel;
        ColorProvider attachment = null;

        // Mask 0x3 covers both the setter bit and the invalidate bit, so either one triggers the
        // read. With a null view model, applyColor receives a null attachment.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.attachment
                attachment = viewModel.getAttachment();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            VisibilityBindingAdapters.applyColor(this.rootLayout, attachment);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
