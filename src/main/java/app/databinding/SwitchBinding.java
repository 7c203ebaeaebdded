/*
 * Abstract binding base that exposes a SwitchMaterial toggle and a label TextView, with no binding
 * variables declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchBinding extends ViewDataBinding {

    @NonNull
    public final SwitchMaterial toggle;
    @NonNull
    public final TextView labelText;

    /**
     * Both views are stored as final fields; localFieldCount passes straight to ViewDataBinding.
     */
    protected SwitchBinding(Object bindingComponent, View root, int localFieldCount, SwitchMaterial toggle, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.toggle = toggle;
        this.labelText = labelText;
    }
}
