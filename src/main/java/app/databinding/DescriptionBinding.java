/*
 * Binds a live-info list item to a layout with a description and a start-time line. setStatsItem
 * stores the item under bit 0x1 and invalidateAll sets bit 0x2. When either bit is pending,
 * executeBindings reads the begin timestamp, the begin time formatted with the root view's
 * Context, and the description, then writes them to three text views. The root ConstraintLayout is
 * held in mboundView0, and its tag is reset along with those of the bound views.
 */
package app.databinding;

import android.view.View;

import jp.ralvebex.android.dailystyling.R;

public class DescriptionBinding extends ItemStatsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 is the only view looked up by id; slots 0 to 3 are the views whose tags the
        // constructor resets.
        sViewsWithIds.put(R.id.text_label_description, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public DescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.formattedBeginAtText.setTag(null);
        this.beginAtLabel.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // The first pass runs with a null item: all three texts are null and beginAtLabel's
        // visibility flag is false.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setStatsItem(app.listitem.LiveInfoListItem StatsItem) {
        this.mStatsItem = StatsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object statsItemBeginAt = null;
        java.lang.String statsItemDescription = null;
        java.lang.String statsItemFormattedBeginAt = null;
        app.listitem.LiveInfoListItem statsItem = this.mStatsItem;
        boolean statsItemBeginAtJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (statsItem != null) {
                // read statsItem.beginAt
                statsItemBeginAt = statsItem.getBeginAtTimestamp();
                // Formatting needs a Context, which is taken from the root view of this binding.
                statsItemFormattedBeginAt = statsItem.formatBeginAt(getRoot().getContext());
                // read statsItem.description
                statsItemDescription = statsItem.getDescription();
            }

            // read statsItem.beginAt != null
            statsItemBeginAtJavaLangObjectNull = (statsItemBeginAt) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formattedBeginAtText, statsItemFormattedBeginAt);
            app.binding.VisibilityBindingAdapters.setVisible(this.beginAtLabel, statsItemBeginAtJavaLangObjectNull);
            // The description goes through the project's bindText adapter instead of the TextView
            // setText adapter used above.
            app.binding.VisibilityBindingAdapters.bindText(this.descriptionText, statsItemDescription);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected here, so the item must be set with setStatsItem.
        return false;
    }
}
