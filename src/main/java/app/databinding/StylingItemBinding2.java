/*
 * Binds a RecommendStylingListItem to a card: its heading goes to headingText, its stylings list
 * to a StylingItemCardRecyclerView, and its viewAllVisible flag to viewAllText. The item is a
 * plain value with no observers, so the views change only when setStylingItem is called again or
 * the binding is invalidated. Bit 0x1 marks a new item and 0x2 a full invalidation. Both fall in
 * the 0x3 mask, so every pass rebinds all three views together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.listitem.RecommendStylingListItem;
import app.binding.VisibilityBindingAdapters;

import java.util.List;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.NestedScrollableHost;
import jp.ralvebex.android.dailystyling.ui.common.StylingItemCardRecyclerView;

public class StylingItemBinding2 extends StylingItemCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The NestedScrollableHost has no binding expression, so its id is mapped to slot 4 to
        // pass it to the superclass.
        sViewsWithIds.put(R.id.nestedScrollableHost, 4);
    }
    // views
    private final ConstraintLayout root;

    private long dirtyFlags = -1;

    public StylingItemBinding2(DataBindingComponent bindingComponent, View root) {
        // There are 5 slots: 0 root, 1 heading, 2 view-all text, 3 card list, 4 scroll host.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }private StylingItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (NestedScrollableHost) bindings[4]
            , (StylingItemCardRecyclerView) bindings[3]
            , (TextView) bindings[2]
                );

        // initialize components
        this.headingText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.stylingCards.setTag(null);
        this.viewAllText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return (dirtyFlags != 0);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 observable slots, so field changes are always reported as
        // unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setStylingItem(RecommendStylingListItem stylingItem) {
        this.mStylingItem = stylingItem;
        synchronized(this) {
            // Setting the same object again still marks it dirty and rebinds.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewAllVisible = false;
        java.lang.String heading = null;
        List stylingDpo = null;
        RecommendStylingListItem stylingItem = this.mStylingItem;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves the defaults: a null heading, a null list and false for the
            // view-all visibility.
            if (stylingItem != null) {
                // read stylingItem.viewAllVisible
                viewAllVisible = stylingItem.isViewAllVisible();
                // read stylingItem.heading
                heading = stylingItem.getHeading();
                // read stylingItem.stylings
                stylingDpo = stylingItem.getStylings();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.headingText, heading);
            // The card list gets the stylings on every pass, even when only the heading changed,
            // since all three views share one mask.
            this.stylingCards.setStylings(stylingDpo);
            VisibilityBindingAdapters.setVisible(this.viewAllText, viewAllVisible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
