/*
 * Binds a single title string to a title TextView inside a constraint layout, showing it through
 * VisibilityBindingAdapters.setVisibleText. setText stores the string, marks a dirty bit and
 * requests a rebind; executeBindings later takes and clears the dirty bits under the lock and
 * pushes the text to the view. invalidateAll, called from the constructor, forces the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

public class DividerBinding extends TextBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider has no binding tag, so it is found by id into slot 2 of the three-slot array
        // that mapBindings fills; slots 0 and 1 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_bottom_item_info, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public DividerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DividerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the container and title view.
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock so a setter that runs during the view writes
        // sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = this.text;

        // Mask 0x3 covers both the text bit 0x1 from setText and the full-refresh bit 0x2 from
        // invalidateAll, so either one reapplies the text.
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding.VisibilityBindingAdapters.setVisibleText(this.titleView, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
    public @Override
    void setText(java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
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
            // Overwrites rather than ORs; a pending 0x1 is dropped, but 0x2 triggers the same work
            // in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returns false because no observable fields are registered (local field count 0), so no
        // field change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the text must be set through setText.
        return false;
    }
}
