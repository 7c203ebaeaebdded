/*
 * Binds a PurchaseHistoryReceiveStoreReceiveInfoListItem to a FrameLayout holding six TextViews
 * and a Barrier. Each of three strings (pickUpDate, pickUpPlace, status) drives a pair of
 * TextViews: one shows the string, and both are visible only when it is non-null. The item's
 * ColorProvider attachment is applied to the root. setStats sets bit 0x1 and invalidateAll sets
 * 0x2. executeBindings snapshots and clears these bits under the instance lock and applies every
 * value in one pass when either is pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

public class DetailTextBinding extends BarrierStatsBinding
{

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        // The barrier carries no binding tag, so mapBindings finds it by id and stores it in slot
        // 7. That slot is why the array size passed below is 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 7);
    }

    /**
     * Root from slot 0; executeBindings applies the attachment ColorProvider to it.
     */
    private final android.widget.FrameLayout mboundView0;

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId)
    {
        return false;
    }

    @Override
    public void setStats(app.listitem.PurchaseHistoryReceiveStoreReceiveInfoListItem stats)
    {
        // The field is written outside the lock, so executeBindings binds whatever item is current
        // when the pass runs, not the one present when the bit was set.
        this.stats = stats;
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    private long mDirtyFlags;

    public DetailTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DetailTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The barrier in slot 7 is passed up but not untagged below, since it was found by id
        // rather than by tag.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Barrier) bindings[7], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]);
        mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        this.rateText.setTag(null);
        this.reviewText.setTag(null);
        this.sizeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Taking and clearing the flags together under the lock means a setStats during the
            // pass leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean statsPickUpPlaceIsNotNull = false;
        java.lang.String statsPickUpPlace = null;
        boolean statsPickUpDateIsNotNull = false;
        app.listitem.PurchaseHistoryReceiveStoreReceiveInfoListItem stats = this.stats;
        java.lang.String statsPickUpDate = null;
        app.listitem.ColorProvider statsAttachment = null;
        java.lang.String statsStatus = null;
        boolean statsStatusIsNotNull = false;

        if ((dirtyFlags & 0x3L) != 0)
        {

                // With null stats all three strings stay null, so all six TextViews are hidden and
                // the root receives a null ColorProvider.
                if (stats != null)
                {
                    // read stats.attachment
                    statsAttachment = stats.getAttachment();
                    // read stats.pickUpPlace
                    statsPickUpPlace = stats.getPickUpPlace();
                    // read stats.pickUpDate
                    statsPickUpDate = stats.getPickUpDate();
                    // read stats.status
                    statsStatus = stats.getStatus();
                }


                // read stats.pickUpPlace != null
                statsPickUpPlaceIsNotNull = (statsPickUpPlace) != (null);
                // read stats.pickUpDate != null
                statsPickUpDateIsNotNull = (statsPickUpDate) != (null);
                // read stats.status != null
                statsStatusIsNotNull = (statsStatus) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0)
        {

                // stats.attachment
                app.binding.VisibilityBindingAdapters.applyColorProvider(this.mboundView0, statsAttachment);
                // stats.pickUpDate != null
                app.binding.VisibilityBindingAdapters.setVisible(this.nameText, statsPickUpDateIsNotNull);
                // stats.pickUpDate
                adapters.TextBindingAdapter.setText(this.countText, statsPickUpDate);
                // stats.pickUpDate != null
                app.binding.VisibilityBindingAdapters.setVisible(this.countText, statsPickUpDateIsNotNull);
                // stats.pickUpPlace != null
                app.binding.VisibilityBindingAdapters.setVisible(this.priceText, statsPickUpPlaceIsNotNull);
                // stats.pickUpPlace
                adapters.TextBindingAdapter.setText(this.rateText, statsPickUpPlace);
                // stats.pickUpPlace != null
                app.binding.VisibilityBindingAdapters.setVisible(this.rateText, statsPickUpPlaceIsNotNull);
                // stats.status != null
                app.binding.VisibilityBindingAdapters.setVisible(this.reviewText, statsStatusIsNotNull);
                // stats.status
                adapters.TextBindingAdapter.setText(this.sizeText, statsStatus);
                // stats.status != null
                app.binding.VisibilityBindingAdapters.setVisible(this.sizeText, statsStatusIsNotNull);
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
                // This assignment drops a pending 0x1, which mask 0x3 treats the same as 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, so a generic variable set binds nothing; only setStats feeds this
        // binding.
        return false;
    }
}
