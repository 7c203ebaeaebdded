/*
 * Binds a layout whose only view is a TextView (label) to a String text variable. setText stores
 * the string, sets bit 0x1 and requests a rebind, and executeBindings writes the text into the
 * label. setVariable also accepts id 58 as a generic route to setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleTextBinding3 extends TextItemBinding2  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are found by id: the root, slot 0, is the only view and is the label itself.
        sViewsWithIds = null;
    }

    public TitleTextBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TitleTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.label.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit. Mask 0x3 in executeBindings covers it and
                // the text bit, so either one rewrites the label.
                mDirtyFlags = 0x2L;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified with id 58, the same id setVariable accepts.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The text is read after the flags are cleared. A setText that lands after that point sets
        // the bit again, so its value is applied by this pass or the next.
        java.lang.String text = this.text;

        if ((dirtyFlags & 0x3L) != 0) {
            // The current text is handed to the adapter as is, including null.
            TextViewBindingAdapter.setText(this.label, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Example: setVariable(58, "abc") calls setText and returns true, while any other id
        // returns false. A value for id 58 that is not a String fails the cast with
        // ClassCastException.
        if (58 == variableId) {
            setText((java.lang.String) variable);
            return true;
        }
        return false;
    }
}
