/*
 * setViewModel() sets bit 0x1 and invalidateAll() sets bit 0x2, each under the object lock before
 * requesting a rebind. executeBindings() takes and clears the flags in one locked step. If either
 * bit is set, it pushes isLoading into setRefreshing. The RecyclerView is held for callers and
 * gets no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.favorite.staffboard.style.FavoriteStyleState;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a FavoriteStyleState to a swipe-refresh layout around the style list. Only the
 * refreshing state comes from the model.
 */
public class StyleListBinding extends StaffBoardStyleBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // styleList has an id but no expressions, so it is mapped to slot 1 of the two slots. Slot
        // 0 is the SwipeRefreshLayout.
        VIEWS_WITH_IDS.put(R.id.styleList, 1);
    }

    private long dirtyFlags = -1L;

    public StyleListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private StyleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (SwipeRefreshLayout) bindings[0]
        );
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass run with a null model and call setRefreshing(false).
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(FavoriteStyleState viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks a new model. executeBindings() checks it together with
            // invalidateAll()'s 0x2 through the mask 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the shared flags inside the lock means a setViewModel() call during this
            // pass sets bits for the next pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FavoriteStyleState viewModel = this.mViewModel;
        boolean viewModelIsLoading = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // isLoading is a plain read, not an observed field, because onFieldChange() returns false. The
            // spinner changes only on a pass after setViewModel or x(). A null model stops it.
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.swipeRefresh.setRefreshing(viewModelIsLoading);
        }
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so the model can be given only through setViewModel().
        return false;
    }
}
