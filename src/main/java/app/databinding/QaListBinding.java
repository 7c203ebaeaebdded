/*
 * Binds a question list screen to a QuestionListState, and in the nested QaDetailBinding a
 * question detail screen to a QaDetailState. Both push a list of items into a QAListRecyclerView
 * through setDpos. Neither observes anything. A setter marks bit 0x1 and invalidateAll sets bit
 * 0x2, and each then requests a rebind. executeBindings snapshots and clears the flags under the
 * lock, then rebuilds the list when either bit is set. A null state passes null to setDpos.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.qadetail.QaDetailState;
import jp.ralvebex.android.dailystyling.ui.qa.list.QAListRecyclerView;
import jp.ralvebex.android.dailystyling.ui.questionlist.QuestionListState;

public class QaListBinding extends QaListBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // There are three slots: 0 is the tagged root layout, 1 is the tagged list and 2 is the
        // toolbar found by id.
        sViewsWithIds.put(R.id.tool_bar, 2);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public QaListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QaListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0
                , (QAListRecyclerView) bindings[1]
                , (Toolbar) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qaList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the state and marks bit 0x1; the list is not updated until executeBindings runs.
     */
    @Override
    public void setViewModel(QuestionListState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        QuestionListState viewModel = this.viewModel;
        List viewModelItems = null;

        // Mask 0x3 catches a new state or a full invalidation, and the items come from
        // getDisplayItems.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.getDisplayItems();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives null when no state has been set.
            this.qaList.setDpos(viewModelItems);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only bit 0x2, which lies inside the 0x3 mask, so the next pass resets the list from the
     * current state.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Detail variant with the same bit scheme, but with its own flags field, view model field and
     * slot layout.
     */
    public static class QaDetailBinding extends AbstractQaDetailBinding {

        private static final ViewDataBinding.IncludedLayouts NO_BINDINGS =
            null;


        private static final SparseIntArray SPARSE_IDS = new SparseIntArray();

        static {
                // There are four slots: 0 is the coordinator root, 1 is the tagged recycler, and 2
                // and 3 are the app bar and toolbar found by id.
                SPARSE_IDS.put(R.id.app_bar_layout, 2);
                SPARSE_IDS.put(R.id.toolbar, 3);
            }


            private final CoordinatorLayout coordinator;
            // Bit 0: view model set, bit 1: full invalidation.
            private long dirtyFlags3 = -1L;

            public QaDetailBinding(DataBindingComponent bindingComponent, View root) {
                this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                        NO_BINDINGS, SPARSE_IDS));
            }


            private QaDetailBinding(DataBindingComponent bindingComponent, View root,
                    Object[] bindings
            ) {
                // Zero observable fields; the casts follow the slot numbers set in the static
                // block.
                super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2]
                        , (QAListRecyclerView) bindings[1]
                        , (Toolbar) bindings[3]
                );
                this.recyclerView2.setTag(null);
                this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false ;
            }

        /**
         * Marks bit 0x1 in dirtyFlags3, which is separate from the outer class's mDirtyFlags.
         */
        @Override
        public void setViewModel(QaDetailState ViewModel) {
            this.viewModel3 = ViewModel;
            synchronized(this) {
            dirtyFlags3 |= 0x1L;
            }
            notifyPropertyChanged(96);
            super.requestRebind();
        }

        @Override
        protected void executeBindings() {
            // Snapshots and clears dirtyFlags3 under the lock before reading the state.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = this.dirtyFlags3;
                this.dirtyFlags3 = 0;
            }
            List viewModelToListItems = null;
            QaDetailState viewModel = this.viewModel3;

            // The items come from toListItems, recomputed on every pass where bit 0x1 or 0x2 was
            // set.
            if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        viewModelToListItems = viewModel.toListItems();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                this.recyclerView2.setDpos(viewModelToListItems);
            }
        }

        /**
         * Any remaining bit in dirtyFlags3 means a pass is still due.
         */
        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
            return dirtyFlags3 != 0;
            }
            }

        /**
         * Sets only bit 0x2, which the 0x3 mask picks up on the next pass.
         */
        @Override
        public void invalidateAll() {
            synchronized(this) {
            dirtyFlags3 = 0x2L;
            }
            requestRebind();
            }

        @Override
        public boolean setVariable(int variableId, Object variable) {
                return false;
        }
}

    /**
     * Returns false for every variable id; the typed setter is how the state gets set here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
