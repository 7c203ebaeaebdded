/*
 * Maps the views of a Q&A list screen (app bar, toolbar, a question button over a background
 * frame, and the question list) and feeds the list from QAListState. Two dirty bits drive it:
 * setViewModel sets 0x1 and invalidateAll sets 0x2. Either bit makes executeBindings call
 * getListItems again and pass the result to setDpos.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.qa.list.QAListRecyclerView;
import jp.ralvebex.android.dailystyling.ui.qa.list.QAListState;

/**
 * Binds QAListState.listItems to qaList. Nothing is observed, so the list changes only when a new
 * state is set or the binding is invalidated.
 */
@SuppressWarnings("unchecked")
public class QaListBinding2 extends QAListBinding2 {
	/**
	 * The constructor's invalidateAll replaces this with 0x2.
	 */
	private long mDirtyFlags = -1;

	@Nullable private static final IncludedLayouts sIncludes = null;
	@Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	
	static {
		sViewsWithIds.put(R.id.app_bar_layout, 2);
		sViewsWithIds.put(R.id.toolbar, 3);
		sViewsWithIds.put(R.id.background_button_question, 4);
		sViewsWithIds.put(R.id.button_question, 5);
	}
	private final CoordinatorLayout rootLayout;
	public QaListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Six slots: the root at 0 and the list at 1, then the app bar, toolbar, background frame
		// and question button, found by id, at 2 to 5.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private QaListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (AppBarLayout) bindings[2]
			, (FrameLayout) bindings[4]
			, (MaterialButton) bindings[5]
			, (QAListRecyclerView) bindings[1]
			, (Toolbar) bindings[3]
			);
        this.qaList.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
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
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    @Override
    public void setViewModel(@Nullable QAListState ViewModel) {
        // There is no equality check: passing the same state object again still sets 0x1 and
        // re-reads listItems.
        this.viewModel = ViewModel;
        synchronized(this) {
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
            // Copying and clearing under the lock means a setViewModel call made during binding
            // schedules another pass.
            mDirtyFlags = 0;
        }
        List viewModelQuestions = null;
        QAListState viewModel = this.viewModel;

        // Both bits fall within 0x3, so every pass re-reads; with a null state the list gets null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.listItems
            viewModelQuestions = (viewModel != null) ? viewModel.getListItems() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The first pass after construction runs with no state, so setDpos receives null at
            // that point.
            this.qaList.setDpos(viewModelQuestions);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
