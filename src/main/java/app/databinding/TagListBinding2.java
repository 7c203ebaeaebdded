/*
 * Binds a ConstraintLayout holding a TagListTextView and a more-view button to a
 * TagListTextView.TagListItem. setTags stores the item, marks bit 0x1 and requests a rebind, while
 * invalidateAll marks bit 0x2. When either bit is set, executeBindings passes the stored item,
 * possibly null, to tagList.setItem. The button is only mapped by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.TagListTextView;

public class TagListBinding2 extends TagListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the button is mapped by id, at slot 2; the tag list sits at slot 1 and the root at
        // 0.
        sViewsWithIds.put(R.id.more_view_button, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public TagListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TagListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (TagListTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tag list's tag is cleared as well, since it was located through that tag.
        this.tagList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setTags(@Nullable TagListTextView.TagListItem Tags) {
        // The value is stored before flagging, so the scheduled rebind reads it.
        this.tags = Tags;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TagListTextView.TagListItem tags = this.tags;
        // Mask 0x3: for example, 0x1 after setTags or 0x2 after invalidateAll both pass, so the
        // list is refreshed in either case.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tagList.setItem(tags);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tags
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces pending bits and still passes the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is handled through the generic setter; tags are set only with setTags.
        return false;
    }
}
