/*
 * Binds one LiveViewingButtonListItem to a ConstraintLayout holding two MaterialButtons and three
 * TextViews. setItem stores the item, sets dirty bit 0x1 and requests a rebind. invalidateAll
 * replaces the flags with 0x2. executeBindings later takes and clears the flags under the instance
 * lock and, when either bit is set, reads four item properties and pushes them into the views. The
 * dirty flags are the only state that setItem, invalidateAll, executeBindings and
 * hasPendingBindings share.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActionButtonsBinding extends TextActionBinding
{

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root view from slot 0 of the mapped array; it is held here only so its binding tag can be
     * cleared in the constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId)
    {
        return false;
    }

    @Override
    public void setItem(app.listitem.LiveViewingButtonListItem item)
    {
        this.item = item;
        // The lock keeps this write from interleaving with the snapshot-and-clear in
        // executeBindings, and the OR keeps any bit that is already pending.
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Bit 0x1 means setItem ran and bit 0x2 means invalidateAll ran; zero means the views already
     * reflect the current item.
     */
    private long mDirtyFlags;

    public ActionButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // mapBindings collects the tagged views under root into a six-slot array (slots 0 to 5),
        // which the private constructor then casts by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActionButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The casts must follow the base constructor's parameter order. The 0 is the count of
        // observed fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[5], (com.google.android.material.button.MaterialButton) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1]);
        // All bits start set, and invalidateAll below narrows them to 0x2, which still forces a
        // full first pass.
        mDirtyFlags = -1L;
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Snapshot and clear happen in one locked step, so a setItem arriving mid-pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemEnabled = false;
        boolean itemAvailableViewing = false;
        java.lang.String itemAttentionText = null;
        boolean itemIsScheduled = false;
        boolean itemIsNotScheduled = false;
        app.listitem.LiveViewingButtonListItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0)
        {

                // With a null item every read stays false or null. Traced through: scheduled is
                // false, so the left button is shown but disabled; the right button, title and
                // price are hidden; the subtitle is hidden because enabled is false.
                if (item != null)
                {
                    // read item.attentionText
                    itemAttentionText = item.getAttentionText();
                    // read item.scheduled
                    itemIsScheduled = item.isScheduled();
                    // read item.enabled
                    itemEnabled = item.isEnabled();
                    // read item.availableViewing
                    itemAvailableViewing = item.isAvailableViewing();
                }


                // read !item.scheduled
                itemIsNotScheduled = !itemIsScheduled;
        }
        if ((dirtyFlags & 0x3L) != 0)
        {

                // item.availableViewing
                this.leftButton.setEnabled(itemAvailableViewing);
                // !item.scheduled
                app.binding.VisibilityBindingAdapters.setVisible(this.leftButton, itemIsNotScheduled);
                // item.scheduled
                app.binding.VisibilityBindingAdapters.setVisible(this.rightButton, itemIsScheduled);
                // item.scheduled
                app.binding.VisibilityBindingAdapters.setVisible(this.titleText, itemIsScheduled);
                // item.attentionText
                adapters.TextBindingAdapter.setText(this.subtitleText, itemAttentionText);
                // item.enabled
                app.binding.VisibilityBindingAdapters.setVisible(this.subtitleText, itemEnabled);
                // item.attentionText
                adapters.TextBindingAdapter.setText(this.priceText, itemAttentionText);
                // item.scheduled
                app.binding.VisibilityBindingAdapters.setVisible(this.priceText, itemIsScheduled);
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
                // This is a plain assignment, so a pending 0x1 is replaced; both bits select the
                // same full rebind under mask 0x3, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the item reaches this binding only through setItem.
        return false;
    }
}
