/*
 * Hands a QaPostHistoryQuestionState to a QaPostHistoryQuestionRecyclerView each time the state is
 * replaced or the binding is invalidated. There is no id table. The two-slot array holds the root
 * ConstraintLayout at slot 0 and the list at slot 1. setViewModel sets bit 0x1, invalidateAll sets
 * 0x2, and executeBindings passes the state to the list when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.qa.posthistory.question.QaPostHistoryQuestionState;

public class PostHistoryQuestionBinding2 extends PostHistoryQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Bit set of bindings that still have to be evaluated; -1 marks all of them.
    private long mDirtyFlags = -1L;

    public PostHistoryQuestionBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PostHistoryQuestionBinding2(final DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No observed local fields, so changes inside the state never trigger a rebind on their
        // own.
        super(bindingComponent, root, 0
            , (jp.ralvebex.android.dailystyling.ui.qa.posthistory.question.QaPostHistoryQuestionRecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.listView.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable QaPostHistoryQuestionState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending invalidate bit, so both triggers lead to the same single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QaPostHistoryQuestionState viewModel = mViewModel;

        // For example, setViewModel(null) sets 0x1 and a pass runs. The null check then skips
        // setState, so the list keeps whatever state it was given before.
        if ((dirtyFlags & 0x3L) != 0) {

            // The list takes a state only once one is set.
            if (viewModel != null) this.listView.setState(viewModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
