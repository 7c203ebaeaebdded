/*
 * Binds a single title string to a layout whose root view is itself the title TextView. setTitle,
 * or setVariable with id 58, stores the string, marks bit 1 and schedules a rebind.
 * executeBindings writes the text whenever bit 1 or the full-invalidation bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

public class ShopNameBinding extends TitleBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Becomes 2 when the constructor calls invalidateAll, so the first pass writes the title even
     * while it is null.
     */
    private long dirtyFlags = -1L;

    public ShopNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ShopNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With only one slot, the view at slot 0 is both the root and the titleText passed to the
        // parent.
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        if ((dirtyFlags & 3L) != 0L) {
            TextBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false. For id 58, a value that is not a String makes the cast throw
        // ClassCastException, while null is accepted and clears the title.
        if (variableId == 58) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }
}
