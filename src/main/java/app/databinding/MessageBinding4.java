/*
 * Abstract binding base exposing one MessageView and a String variable; a subclass implements
 * setMessage, and getMessage returns the protected text field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.MessageView;

public abstract class MessageBinding4 extends ViewDataBinding {

    @NonNull
    public final MessageView messageView;

    /**
     * Backs getMessage despite the different name; null until assigned.
     */
    protected String text;

    protected MessageBinding4(Object bindingComponent, View root, int localFieldCount, MessageView messageView) {
        super(bindingComponent, root, localFieldCount);
        this.messageView = messageView;
    }

    public abstract void setMessage(@Nullable String text);

    public String getMessage() {
        return text;
    }
}
