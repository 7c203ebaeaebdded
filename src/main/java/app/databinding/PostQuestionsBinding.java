/*
 * Shows or hides the secondary button of a questions button row, depending on the question count
 * in a QaButtonListItem. Array slots: 0 is the ConstraintLayout root, 1 is the secondary button
 * and 2 is the post_questions button, found by its id. They are passed to ButtonBinding in the
 * order 2, 0, 1. setViewModel sets bit 0x1 and invalidateAll sets 0x2, and either bit makes
 * executeBindings recompute the button's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.VisibilityBindingAdapters;
import app.listitem.QaButtonListItem;
import jp.ralvebex.android.dailystyling.R;

public class PostQuestionsBinding extends ButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The post_questions button is found by id and is never touched by the bind below.
        sViewsWithIds.put(R.id.post_questions, 2);
    }

    private long mDirtyFlags = -1L;

    public PostQuestionsBinding(DataBindingComponent bindingComponent, View root) {
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }
    private PostQuestionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[1]
            );

        // Only the views located by tag, the root layout and the secondary button, have their tags
        // cleared.
        this.buttonLayout.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot of the flags and clears them under the lock, so a setter call
            // during the pass schedules another one.
            mDirtyFlags = 0;
        }
        QaButtonListItem viewModel = this.viewModel;
        // Stays false for a null view model, so the secondary button is hidden until a model with
        // questions is set.
        boolean viewModelQaTotalCount0L = false;

        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // Example: a count of 0 gives false and hides the button, while a count of 5 gives
                // true and shows it.
                viewModelQaTotalCount0L = viewModel.getQaTotalCount() > 0L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            VisibilityBindingAdapters.setVisible(this.secondaryButton, viewModelQaTotalCount0L);
        }

    }

    /**
     * @return is any bound data invalidated?
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask, so a full invalidation recomputes visibility even
            // without a view model.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setViewModel(QaButtonListItem ViewModel) {
        // Visibility changes only when the scheduled executeBindings runs.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view model can't be set by id; callers must use setViewModel.
        return false;
    }
}
