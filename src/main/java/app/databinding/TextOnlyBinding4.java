/*
 * Holds one text view, set once in the constructor and public for direct access; no variables or
 * setters are declared, so no data is bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding4 extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    protected TextOnlyBinding4(Object bindingComponent, View root, int localFieldCount
      , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

}
