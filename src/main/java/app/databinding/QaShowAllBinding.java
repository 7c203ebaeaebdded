/*
 * Formats an answer count into valueText using the qa_show_all_answer string resource.
 * setAnswerCount stores the Long in the inherited itemId field, marks dirty bit 0x1 and requests a
 * rebind. executeBindings takes a snapshot of the flags and clears them under the lock. Whenever
 * the setter bit or the invalidate bit is set, it formats the string and hands it to
 * TextBindingAdapter.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;
import adapters.TextBindingAdapter;

public class QaShowAllBinding extends LongValueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray views = new SparseIntArray();
        // The divider has no binding expression, so it is found by id into slot 2; unlike
        // valueText, its tag is never cleared.
        views.put(R.id.divider, 2);

        sIncludes = includes;
        sViewsWithIds = views;
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public QaShowAllBinding(DataBindingComponent bindingComponent,
            View root) {
        // Three slots: root at 0, valueText at 1, divider at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QaShowAllBinding(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (View) bindings[2]
                );
        this.valueText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAnswerCount(java.lang.Long AnswerCount) {
        // The count goes into the field named itemId, and executeBindings reads that same field.
        this.itemId = AnswerCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long itemId = this.itemId;
        java.lang.String valueTextResourceStringQaShowAllAnswerItemId = null;

        // The resource string is looked up on each pass and formatted with String.format in the
        // default locale. The count is the only argument, and a null count is still passed in.
        if ((dirtyFlags & 0x3L) != 0) {
            // read String.format(@string/qa_show_all_answer, answerCount)
            valueTextResourceStringQaShowAllAnswerItemId = java.lang.String.format(valueText.getResources().getString(R.string.qa_show_all_answer), itemId);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.valueText, valueTextResourceStringQaShowAllAnswerItemId);
        }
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
            // Assigned, not ORed: a full invalidation needs only bit 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
