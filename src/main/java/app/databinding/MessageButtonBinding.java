/*
 * Binds a layout whose one view is a MessageView to two CharSequence variables: the message sets
 * the view's text and whether it is shown, and the title becomes its button text. Each setter
 * stores its value, raises its own dirty bit and requests a rebind; executeBindings snapshots the
 * bits and updates only the parts whose bit, or the invalidate-all bit 0x4, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.MessageView;

public class MessageButtonBinding extends MessageViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no views reached only by id; the root MessageView in slot 0 is
        // the one mapped view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final MessageView messageView;

    public MessageButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MessageButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.messageView = (MessageView) bindings[0];
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls in both masks of executeBindings, so it refreshes message,
                // visibility and button text together.
                mDirtyFlags = 0x4L;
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
    public void setMessage(@Nullable java.lang.CharSequence Message) {
        // Bit 0x1 marks the message, which drives both text and visibility.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.CharSequence Title) {
        // Bit 0x2 marks only the title, so setTitle alone leaves visibility and message untouched.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence message = mMessage;
        java.lang.CharSequence title = mTitle;
        boolean androidxDatabindingViewDataBindingSafeUnboxMessage = false;
        int androidxDatabindingViewDataBindingSafeUnboxMessageViewGoneViewVisible = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // Visibility follows nullness only: an empty but non-null message still makes the view
            // VISIBLE.
            androidxDatabindingViewDataBindingSafeUnboxMessage = message != null;
            if ((dirtyFlags & 0x5L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxMessage) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxMessageViewGoneViewVisible = androidxDatabindingViewDataBindingSafeUnboxMessage ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.messageView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMessageViewGoneViewVisible);
            messageView.setMessage(message);
        }
        // Mask 0x6 is title or invalidate-all; with flags 0x1 from setMessage alone it is false
        // and the button text stays.
        if ((dirtyFlags & 0x6L) != 0) {
            messageView.setButtonText(title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every id; values are set only through setMessage and setTitle.
        return false;
    }
}
