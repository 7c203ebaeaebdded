/*
 * Shows an Integer count as a formatted string in a single TextView under a ConstraintLayout root.
 * No id map is supplied, so both the root and countView are located through their binding tags.
 * setViewModel stores the count and raises bit 0x1. invalidateAll raises 0x2. executeBindings
 * formats the count with R.string.com_label_count and writes the result to countView whenever
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CountBinding2 extends CountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With a null id map, mapBindings fills slots 0 (root) and 1 (count view) purely from
        // binding tags in the layout.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    @SuppressWarnings("UnusedDeclaration")
    public CountBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private CountBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[1]
        );
        // Both views have their tags cleared after mapping, so the tags are consumed exactly once.
        this.countView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // This replaces whatever bits were pending with 0x2, which is enough on its own to
            // force executeBindings to refresh the count text.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable Integer mViewModel) {
        // The count is stored before bit 0x1 is set under the lock, so the next executeBindings
        // reads the new value.
        this.mCount = mViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed atomically. A concurrent setViewModel after this point
            // leaves bit 0x1 set, and hasPendingBindings then reports true again.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelStringValueOfViewModelArrayString = null;
        Integer viewModel = mCount;

        // The Integer is passed unchanged as the format argument, including when it is null. For
        // example, a count of 3 becomes getString(com_label_count, 3).
        if ((dirtyFlags & 0x3L) != 0) {
            // read "@string/com_label_count"
            viewModelStringValueOfViewModelArrayString = countView.getResources().getString(R.string.com_label_count, viewModel);
        }
        // This is the same mask as the formatting step, so the text is only replaced in a pass
        // where it was just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.countView, viewModelStringValueOfViewModelArrayString);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
