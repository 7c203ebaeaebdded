/*
 * Binds a FrameLayout row holding a divider and a history button to a
 * MyHistoryBottomButtonListItem, tinting the root's background from the item's attachment.
 * setViewModel stores the item, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2 instead. executeBindings takes and clears the flags under the lock. When either bit is set,
 * it reads getAttachment from the item and passes the result to BindingAdapters.setBackground.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.listitem.BaseListItem;
import app.listitem.ColorProvider;
import app.listitem.MyHistoryBottomButtonListItem;

import jp.ralvebex.android.dailystyling.R;

public class HistoryButtonBinding extends ButtonViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.button_see_history, 2);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public HistoryButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HistoryButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the button and slot 1 the divider, matching the numbers in sViewsWithIds
        // rather than the argument order.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (View) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setViewModel(@Nullable MyHistoryBottomButtonListItem ViewModel) {
        // The item is stored before the flag is raised, so the rebind that follows reads the new
        // value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one synchronized block means a setViewModel arriving
        // during the rebind sets a fresh bit instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseListItem ViewModel = this.mViewModel;
        // Stays null when no item is set, and that null is still passed to setBackground.
        ColorProvider viewModelAttachment = null;

        // Mask 0x3 covers both the item bit and the invalidateAll bit, so a full invalidate
        // refreshes the background even when the item did not change.
        if ((dirtyFlags & 0x3L) != 0) {
            if(ViewModel != null) {
                viewModelAttachment = ViewModel.getAttachment();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setBackground(this.rootLayout, viewModelAttachment);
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
            // Assigning rather than OR-ing replaces any pending bits; 0x2 alone still passes the
            // 0x3 mask in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
