/*
 * Binds one String label into the title text view of a layout whose views are held by a base
 * binding. The constructor maps the inflated tree into a five-slot array, passes the views to the
 * base class and calls invalidateAll. setLabel stores the label, marks it dirty and asks for a
 * rebind, and executeBindings later copies it into the title view. A long of dirty bits, guarded
 * by this object's lock, links the setter to executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.RoundSelector;

public class BrandSelectorBinding extends RoundSelectorBinding4 {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding tag. Slots 0
     * and 1 are filled from tags instead, so the array needs five slots, 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.brand_label, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.selector, 4);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means the label changed and 0x2 means everything is stale. Starting at -1 sets every
     * bit, so hasPendingBindings is already true before the constructor's invalidateAll narrows
     * the value to 0x2.
     */
    private long dirtyFlags = -1L;

    public BrandSelectorBinding(final DataBindingComponent bindingComponent,
                                final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private BrandSelectorBinding(final DataBindingComponent bindingComponent,
                                 final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2],
                (RoundSelector) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that data binding placed on the view to find it during mapping.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock. A setLabel that runs after the copy
            // sets its bit again and gets another pass, so its change is not lost.
            this.dirtyFlags = 0;
        }
        final String label = this.mLabel;
        // Either bit passes the 0x3 mask: after invalidateAll (0x2) or setLabel (0x1) the title is
        // written, and a null label is handed to setText unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, label);
        }
    }

    @Override
    public void setLabel(final String label) {
        this.mLabel = label;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
