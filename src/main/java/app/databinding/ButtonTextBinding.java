/*
 * Holds the view references and the text variable for a binding over a layout with a material
 * button and a caption; subclasses implement setText, and getText reads back the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final TextView captionText;

    protected String text;

    protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton actionButton, TextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.captionText = captionText;
    }

    public abstract void setText(String text);

    public String getText() {
        return text;
    }
}
