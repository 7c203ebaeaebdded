package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.qa.list.QAListRecyclerView;
import jp.ralvebex.android.dailystyling.ui.questionlist.QuestionListState;

public class QaListBinding extends QaListBinding3 {

    private static final ViewDataBinding.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tool_bar, 2);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means viewModel set and 0x2 means full rebind. Starting at -1 means the first pass
     * binds.
     */
    private long mDirtyFlags = -1L;

    public QaListBinding(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.A(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QaListBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (QAListRecyclerView) bindings[1]
                , (Toolbar) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qaList.setTag(null);
        N(root);
        x();
    }

    @Override
    protected boolean C(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change here.
        return false;
    }

    @Override
    public void setViewModel(QuestionListState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        c(68);
        super.G();
    }

    @Override
    protected void k() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during binding leaves
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        QuestionListState viewModel = this.viewModel;
        List viewModelItems = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null viewModel leaves the items null, and setDpos then receives null rather than
            // an empty list.
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.getDisplayItems();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.qaList.setDpos(viewModelItems);
        }
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void x() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving only the full-rebind bit set.
            mDirtyFlags = 0x2L;
        }
        G();
    }
}
