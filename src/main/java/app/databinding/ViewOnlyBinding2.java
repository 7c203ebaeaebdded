/*
 * Holds a single plain view, set once in the constructor and public; the type declares no
 * variables, so it binds no data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBinding2 extends ViewDataBinding {

    @NonNull
    public final View view;

    protected ViewOnlyBinding2(Object bindingComponent, View root, int localFieldCount
      , View view
    ) {
        super(bindingComponent, root, localFieldCount);
        this.view = view;
    }

}
