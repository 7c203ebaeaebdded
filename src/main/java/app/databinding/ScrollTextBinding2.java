/*
 * Binds one String, text, to a TextView inside a NestedScrollView root. setText stores the string,
 * sets bit 0x1, notifies listeners and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags. When either bit was set, it passes the current text
 * to BindingAdapters.setText on titleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

public class ScrollTextBinding2 extends ScrollTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ScrollTextBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped without an id table: the scroll view root at 0 and the title at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ScrollTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (NestedScrollView) bindings[0]
            );
        this.titleView.setTag(null);
        this.scrollView.setTag(null);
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
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;

        // The mask 0x3 covers both bits. Flags of 0x1 after a setText or 0x2 after invalidateAll
        // each lead to the write, and a null text is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.titleView, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every id, so text can only be set through setText, not through a generic
     * variable call.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
