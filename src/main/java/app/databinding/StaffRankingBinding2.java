/*
 * Concrete binding that pushes a title string into titleView and a StaffRankingItem's staff list
 * into rankingList. The setters record which variable changed as a bit in mDirtyFlags and then
 * request a rebind. executeBindings later takes and clears that mask and updates only the views
 * whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.listitem.ContentItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StaffRankingBinding2 extends StaffRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StaffRankingBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills three slots: slot 0 is the root ConstraintLayout,
        // slot 1 the title TextView and slot 2 the ranking list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private StaffRankingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.ralvebex.android.dailystyling.ui.common.StaffRankingRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings matched on; from then on
        // each view is reached only through its field.
        this.rootLayout.setTag(null);
        this.rankingList.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit and lies inside both masks used in
                // executeBindings, so the next pass refreshes both the title and the ranking list.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRanking(@Nullable ContentItem.StaffRankingItem ranking) {
        this.ranking = ranking;
        synchronized(this) {
            // Only bit 0x2 is set, so a pass triggered by this call alone leaves the title text
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Worked example: after setTitle alone the mask is 0x1, and 0x5 & 0x1 is nonzero, so the
        // title is set, while 0x6 & 0x1 is zero, so the list keeps its items. Copying and zeroing
        // the mask under the lock means a setter that runs during this pass marks a fresh bit
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        ContentItem.StaffRankingItem ranking = this.ranking;
        long titleDirty = 0x5L & dirtyFlags;
        long rankingDirty = dirtyFlags & 0x6L;
        // If the ranking is dirty but null, the result is null, so setItems(null) is called.
        List rankingStaffRanking = rankingDirty != 0 && ranking != null ? ranking.getStaffRanking() : null;
        if (rankingDirty != 0) {
            this.rankingList.setItems(rankingStaffRanking);
        }
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    /**
     * Java runs this all-ones initializer before the constructor body, so the invalidateAll call
     * there replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
