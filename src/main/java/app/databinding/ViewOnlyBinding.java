/*
 * Abstract base for a binding that exposes a single non-null View given at construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBinding extends ViewDataBinding {

    @NonNull
    public final View view;


    protected ViewOnlyBinding(Object localFieldId, View root, int localFieldCount
        , View view
    ) {
        super(localFieldId, root, localFieldCount);
        this.view = view;
    }

}
