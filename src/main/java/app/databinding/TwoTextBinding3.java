/*
 * Binds two strings to a title TextView and a subtitle TextView inside a RelativeLayout. Each
 * setter stores its value in a field, raises its own dirty bit and requests a rebind.
 * executeBindings snapshots and clears the flags, then rewrites only the view whose bit, or the
 * full-invalidation bit 0x4, is set. setTitle stores into mSubtitle, which executeBindings writes
 * to titleView, and setSubtitle stores into mTitle, which goes to subtitleView, so each setter's
 * value reaches the view its name matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;

public class TwoTextBinding3 extends TextPairBaseBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public TwoTextBinding3(DataBindingComponent bindingComponent, View root) {
        // There are 3 slots: the root RelativeLayout at index 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TwoTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and appears in both masks that executeBindings
                // uses (0x5 and 0x6), so the first pass writes both views.
                mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 13 goes to setTitle and id 108 to setSubtitle; any other id returns false, and a
        // value that is not a String throws ClassCastException.
        if (13 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (108 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        // The title is kept in mSubtitle; executeBindings reads that field into its local subtitle
        // and writes it to titleView.
        this.mSubtitle = Title;
        synchronized(this) {
            // Bit 0x1 is tested by the 0x5 mask, which governs titleView.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        // The subtitle is kept in mTitle, which executeBindings writes to subtitleView.
        this.mTitle = Subtitle;
        synchronized(this) {
            // Bit 0x2 is tested by the 0x6 mask, which governs subtitleView.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a setter called after this point sets
            // its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.mSubtitle;
        java.lang.String title = this.mTitle;
        // Example: after setSubtitle alone the flags are 0x2, so masking with 0x6 gives 2 and with
        // 0x5 gives 0, and only subtitleView is rewritten.
        long viewSubtitleViewTitle = dirtyFlags & 0x6L;
        long textViewSubtitle = dirtyFlags & 0x5L;

        if (textViewSubtitle != 0) {

            TextBindingAdapter.setText(this.titleView, subtitle);
        }
        if (viewSubtitleViewTitle != 0) {

            TextBindingAdapter.setText(this.subtitleView, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): subtitle
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
