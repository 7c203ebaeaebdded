/*
 * Binds a message string into a MessageView under a ConstraintLayout root. setMessage stores the
 * string in the inherited text field and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings pushes the message whenever either bit is set, and it sets the button label from
 * a string resource only on a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.MessageView;

public class MessageViewBinding2 extends MessageBinding4 {
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    private long pendingFlags = -1;

    static {
        sViewsWithIds = null;
    }

    public MessageViewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MessageViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MessageView) bindings[1]
            );
        this.messageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags =  0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object signalId, int flag) {
        return false;
    }

    @Override
    public void setMessage(String Message) {
        this.text = Message;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            // The flags are taken and cleared under the lock, so a setMessage call made during
            // binding schedules another pass.
            pendingFlags = 0;
        }
        java.lang.String Message = this.text;
        if ((dirtyFlags & 0x3L) != 0) {
            this.messageView.setMessage(Message);
        }
        // Only bit 0x2 reaches here. For example, after construction a setMessage call alone
        // yields flags 0x1, and 0x1 & 0x2 is 0, so the button label stays as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            this.messageView.setButtonText(this.messageView.getResources().getString(R.string.common_close_ja));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the message must be set through setMessage.
        return false;
    }
}
