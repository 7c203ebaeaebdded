/*
 * Binds a Q&A header item's count into a formatted label. setProfileItem stores the item under bit
 * 0x1 and invalidateAll uses bit 0x2. When either bit is pending, executeBindings formats
 * item_detail_label_qa with the count and sets the result on qaLabelText. Slot 2 is looked up by
 * id and passed to the superclass but is not bound here.
 */
package app.databinding;

import android.view.View;

import jp.ralvebex.android.dailystyling.R;

public class MeritDetailBinding extends ProfileBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_qa_merit_detail, 2);
    }
    public MeritDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MeritDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.qaLabelText.setTag(null);
        setRootTag(root);
        // The first pass runs with a null item, so the label is formatted with a count of 0.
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
    public void setProfileItem(app.listitem.QaHeaderListItem ProfileItem) {
        this.mProfileItem = ProfileItem;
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
        java.lang.String textViewQALabelTextResourcesGetStringItemDetailLabelQaProfileItemCount = null;
        app.listitem.QaHeaderListItem profileItem = this.mProfileItem;
        // A null item leaves the count at 0, so the label is always set to formatted text and
        // never to null.
        long profileItemCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (profileItem != null) {
                    // read profileItem.count
                    profileItemCount = profileItem.getCount();
                }
                // The long count is boxed into the format arguments. For example, a count of 12 is
                // substituted where the resource's placeholder stands.
                textViewQALabelTextResourcesGetStringItemDetailLabelQaProfileItemCount = qaLabelText.getResources().getString(R.string.item_detail_label_qa, (profileItemCount));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qaLabelText, textViewQALabelTextResourcesGetStringItemDetailLabelQaProfileItemCount);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; the item must be set with setProfileItem.
        return false;
    }
}
