/*
 * Binds a barcode-scan screen to a BarcodeScanState. The constructor maps the inflated views,
 * including an included progress-bar binding, into superclass and private fields, then marks
 * everything dirty. setViewModel stores the state, raises a dirty bit and requests a rebind;
 * executeBindings later snapshots and clears the bits, reads the state once and pushes loading,
 * scan items and empty-state visibility into the views. The included progress binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import app.barcode.di.BarcodeScanState;
import jp.ralvebex.android.dailystyling.R;

public class BarcodeScanBinding2 extends BarcodeScanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the eight binding slots; the progress-bar layout included under the root (slot
        // 0) gets slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"view_content_loading_progress_bar"}
            , new int[] {5}
            , new int[] {R.layout.view_content_loading_progress_bar}
        );
        // Views reached only by id: the toolbar fills slot 6 and the scanner slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.scanner, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final ProgressBarBinding loadingProgress;
    @NonNull
    private final android.view.View dividerTop;
    @NonNull
    private final android.view.View dividerBottom;

    public BarcodeScanBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array that the private constructor casts into fields, so
        // slot numbers here must match the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BarcodeScanBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (jp.ralvebex.android.dailystyling.ui.barcode.BarcodeScanRecyclerView) bindings[4]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // The tags were needed only to locate these views during mapping, so each is cleared once
        // its view is held.
        this.emptyText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingProgress = (ProgressBarBinding) bindings[5];
        // Attaches the included progress binding as a child of this one.
        setContainedBinding(this.loadingProgress);
        this.dividerTop = (android.view.View) bindings[1];
        this.dividerTop.setTag(null);
        this.dividerBottom = (android.view.View) bindings[3];
        this.dividerBottom.setTag(null);
        this.scanList.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll dereferences loadingProgress, which is only assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the invalidate-all bit, and the 0x3 mask in
                // executeBindings treats it like a new state.
                mDirtyFlags = 0x2L;
        }
        loadingProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable BarcodeScanState ViewModel) {
        // The field is written before the bit is raised, so the pass that reads the bit sees the
        // new state; null is allowed and binds as empty history, not loading.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no change report is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter running during binding raises its bit again
        // and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BarcodeScanState viewModel = mViewModel;
        List viewModelToScanItemList = null;
        boolean viewModelIsLoading = false;
        int viewModelGetScanHistoriesEmptyViewVisibleViewGone = 0;

        // Bit 0x1 (new state) or 0x2 (invalidate all) means the state must be read again.
        if ((dirtyFlags & 0x3L) != 0) {
            List viewModelGetScanHistories = null;
            if (viewModel != null) {
                viewModelToScanItemList = viewModel.toScanItemList();
                viewModelIsLoading = viewModel.isLoading();
                viewModelGetScanHistories = viewModel.getScanHistories();
            }
            // A null list counts as empty: three histories give GONE to the empty views, while
            // null or zero give VISIBLE.
            boolean viewModelGetScanHistoriesSizeInt0 = viewModelGetScanHistories == null || viewModelGetScanHistories.size() == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelGetScanHistoriesSizeInt0) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // the empty text and its dividers show only without any scan history
            viewModelGetScanHistoriesEmptyViewVisibleViewGone = viewModelGetScanHistoriesSizeInt0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyText.setVisibility(viewModelGetScanHistoriesEmptyViewVisibleViewGone);
            this.loadingProgress.setLoading(viewModelIsLoading);
            this.dividerTop.setVisibility(viewModelGetScanHistoriesEmptyViewVisibleViewGone);
            this.dividerBottom.setVisibility(viewModelGetScanHistoriesEmptyViewVisibleViewGone);
            // Before the first state there is no history to show.
            if (viewModelToScanItemList != null) this.scanList.setScanHistories(viewModelToScanItemList);
        }
        // Lets the included binding apply its pending updates, including the setLoading value set
        // above.
        executeBindingsOn(loadingProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every id; the state is set only through setViewModel.
        return false;
    }
}
