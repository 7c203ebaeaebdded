/*
 * Displays a single text value in the subtitle view of a layout whose root is a ConstraintLayout.
 * The condition text view and the arrow image are found by id. The constructor collects the
 * inflated views into a four-slot array, passes them to the superclass and schedules a first bind.
 * setViewModel stores the string and marks it dirty, and executeBindings later copies it onto
 * subtitleView. Two dirty bits are guarded by the object's lock: 0x1 means a new string was set,
 * and 0x2 means a full invalidation was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ConditionBinding extends ImageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with these ids are placed at slots 2 and 3 of the bindings array. Slot 0 is the
        // root, and slot 1 (the subtitle) is found through its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.condition, 2);
        sViewsWithIds.put(R.id.arrow, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    @SuppressWarnings("UnusedDeclaration")
    public ConditionBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree and returns an array of exactly 4 entries, so every
        // index read in the private constructor must stay below 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ConditionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the binding tags on the root and subtitle stops a later scan of the same tree
        // from treating them as unbound tagged views.
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        // invalidateAll sets bit 0x2. The first executeBindings therefore writes the current text,
        // which is still null until setViewModel is called.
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
            // This assigns instead of ORing, so any pending 0x1 bit is dropped. That is harmless,
            // because 0x2 alone passes the 0x3 mask in executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable String mViewModel) {
        // The field is written before the flag is raised under the lock. An executeBindings that
        // sees bit 0x1 therefore also reads this new string.
        this.mText = mViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing the flags in one synchronized block means a setViewModel
            // that arrives afterwards raises 0x1 again and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModel = mText;

        // The 0x3 mask accepts either bit. For example, after setViewModel("Good") the flags are
        // 0x1, 0x1 & 0x3 is 1, and subtitleView receives "Good".
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
