/*
 * Shows an ItemDetailCampaignListItem's campaign name in the layout's single TextView. setItem
 * sets bit 1 and invalidateAll sets bit 2, each under the lock before requesting a rebind;
 * executeBindings clears both and applies the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listitem.ItemDetailCampaignListItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextItemBinding3 extends TextItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;

    private long dirtyFlags = -1L;

    public TextItemBinding3(@NonNull DataBindingComponent component, @NonNull View view) {
        // One slot, holding the root TextView.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, includes, viewIds));
    }

    private TextItemBinding3(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0, (TextView) objs[0]);
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable ItemDetailCampaignListItem item) {
        this.item = item;
        // Bit 1 is set under the lock before requestRebind so the queued pass sees it.
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so an item set during binding stays dirty for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ItemDetailCampaignListItem item = this.item;
        String campaignName = null;

        if ((dirtyFlags & 3L) != 0L) {
            // A null item leaves campaignName null, which is passed on as null text.
            if (item != null) {
                campaignName = item.getCampaignName();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            TextViewBindingAdapter.setText(textView, campaignName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
