/*
 * Binds an ItemDetailStockTryingButtonListItem to a ConstraintLayout with two MaterialButtons,
 * each shown or hidden by one boolean of the item. setAction sets dirty bit 0x1 and invalidateAll
 * sets 0x2. executeBindings reads and clears these bits under the instance lock, then applies both
 * visibilities when either bit was pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

public class StockButtonsBinding extends ButtonBarrierBinding
{

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        // The barrier and the share TextView have no binding tag, so they are found by id into
        // slots 3 and 4, and the array size 5 covers slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stock_and_try_go_barrier, 3);
        sViewsWithIds.put(R.id.share, 4);
    }

    /**
     * Root from slot 0; it receives no data and is only untagged.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId)
    {
        return false;
    }

    private long mDirtyFlags;

    public StockButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StockButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Only the buttons in slots 1 and 2 are bound; slots 3 and 4 are merely passed to the base
        // class, and the 0 means no observed fields.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (androidx.constraintlayout.widget.Barrier) bindings[3], (com.google.android.material.button.MaterialButton) bindings[2], (com.google.android.material.button.MaterialButton) bindings[1]);
        mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAction(app.listitem.ItemDetailStockTryingButtonListItem action)
    {
        this.action = action;
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // The snapshot and the clear share one lock, so a setAction during the pass leaves a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean actionTryOnAvailable = false;
        app.listitem.ItemDetailStockTryingButtonListItem action = this.action;
        boolean actionVisibleStoreStock = false;

        // The reads are skipped for a null action, so both booleans stay false.
        if ((dirtyFlags & 0x3L) != 0 && action != null)
        {
                // read action.visibleStoreStock
                actionVisibleStoreStock = action.isVisibleStoreStock();
                // read action.tryOnAvailable
                actionTryOnAvailable = action.isTryOnAvailable();
        }
        // This block runs even for a null action, so clearing the action hides both buttons rather
        // than leaving their old state.
        if ((dirtyFlags & 0x3L) != 0)
        {

                // action.visibleStoreStock: the primary button opens the store stock
                app.binding.VisibilityBindingAdapters.setVisible(this.primaryButton, actionVisibleStoreStock);
                // action.tryOnAvailable: the secondary button starts the try-on booking
                app.binding.VisibilityBindingAdapters.setVisible(this.secondaryButton, actionTryOnAvailable);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
                // The assignment drops a pending 0x1, which mask 0x3 treats the same as 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled; the action reaches this binding only through setAction.
        return false;
    }
}
