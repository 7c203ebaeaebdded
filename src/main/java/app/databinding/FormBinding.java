/*
 * Holds the views of a form layout: a title, a radio group, a text input, label texts, an image
 * and a submit button. It binds no model; subclasses pass the views into the constructor, and
 * callers use the public fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

    public final EditText inputText;
    public final TextView labelText;
    public final RadioGroup radioGroup;
    public final Button submitButton;
    public final ImageView textView9;
    public final TextView titleText;
    public final TextView wrapText;

    /**
     * Arguments are positional: title, radio group, input, label, wrap text, image, button. A
     * subclass must follow this order, which differs from the field declarations.
     */
    protected FormBinding(final Object _bindingComponent, final View _root,
                          final int _localFieldCount, final TextView titleText,
                          final RadioGroup radioGroup, final EditText inputText,
                          final TextView labelText, final TextView wrapText,
                          final ImageView textView9, final Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.labelText = labelText;
        this.radioGroup = radioGroup;
        this.submitButton = submitButton;
        this.textView9 = textView9;
        this.titleText = titleText;
        this.wrapText = wrapText;
    }
}
