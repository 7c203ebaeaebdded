package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.qa.list.QAListRecyclerView;
import jp.ralvebex.android.dailystyling.ui.jalmera.JalmeRaState;

/**
 * All state here lives in dirtyFlags3 and viewModel3, and every method reads and writes only
 * those.
 */
public class QaListBinding extends JalmeRaBinding  {

    private static final ViewDataBinding.IncludedLayouts NO_BINDINGS =
        null;


    private static final SparseIntArray SPARSE_IDS = new SparseIntArray();

    static {
            // The app bar and toolbar are found by id only. Slot 1, the list, is the bound view.
            SPARSE_IDS.put(R.id.app_bar_layout, 2);
            SPARSE_IDS.put(R.id.toolbar, 3);
        }


        private final CoordinatorLayout coordinator;
        // Bit 0: view model set, bit 1: full invalidation.
        private long dirtyFlags3 = -1L;

        public QaListBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                    NO_BINDINGS, SPARSE_IDS));
        }


        private QaListBinding(DataBindingComponent bindingComponent, View root,
                Object[] bindings
        ) {
            // Zero local fields: nothing is observed, so the list refreshes only on setViewModel
            // or invalidateAll.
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

    @Override
    public void setViewModel(JalmeRaState ViewModel) {
        this.viewModel3 = ViewModel;
        synchronized(this) {
        dirtyFlags3 |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags3;
            this.dirtyFlags3 = 0;
        }
        List viewModelToListItems = null;
        JalmeRaState viewModel = this.viewModel3;

        // toListItems runs on every dirty pass. A null view model yields a null list.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelToListItems = viewModel.toListItems();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView2.setDpos(viewModelToListItems);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        return dirtyFlags3 != 0;
        }
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
        // Bit 1 alone passes the 0x3 mask.
        dirtyFlags3 = 0x2L;
        }
        requestRebind();
        }
        }
