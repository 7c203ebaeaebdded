/*
 * Abstract data binding base that holds one button view, passed in by a concrete subclass, and
 * declares no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding2 extends ViewDataBinding {
    @NonNull
    public final Button button;

    protected ButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
