/*
 * Binds a title and a subtitle string to two TextViews in a constraint layout, each with its own
 * dirty bit so changing one rewrites only its view. setTitle sets 0x1 and setSubtitle sets 0x2,
 * each requesting a rebind; executeBindings snapshots and clears the flags under the lock and
 * writes each string whose bit, or the full-refresh bit 0x4, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TwoTextBinding2 extends StaffDetailProfileFavoriteBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found through binding tags, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public TwoTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TwoTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] goes to the first superclass parameter and bindings[1] to the second; both
        // are TextViews, so a swap would compile.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.feedItemLabel.setTag(null);
        this.feedItemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;

        // Mask 0x5 is title (0x1) or full refresh (0x4), and 0x6 is subtitle (0x2) or full
        // refresh. Example: after only setSubtitle the flags are 0x2, so the 0x5 test fails and
        // only feedItemText is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            adapters.TextBindingAdapter.setText(this.feedItemLabel, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            adapters.TextBindingAdapter.setText(this.feedItemText, subtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x3L): null
    flag mapping end*/
    public @Override
    void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public @Override
    void setSubtitle(java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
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
            // Overwrites pending bits with 0x4, which matches both masks, so both texts are
            // rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; values must go through setTitle and setSubtitle.
        return false;
    }
}
