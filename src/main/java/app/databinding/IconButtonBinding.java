/*
 * Holds the two icons and the label of an icon button layout and offers static inflate helpers
 * that return this binding type. The view fields are final and are set once by the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;

public abstract class IconButtonBinding extends ViewDataBinding {

    public final ImageView iconPrimary;
    public final ImageView iconSecondary;
    public final TextView label;

    protected IconButtonBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconPrimary
        , ImageView iconSecondary
        , TextView label
    ) {
        super((bindingComponent), root, localFieldCount);
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.label = label;
    }

    public static IconButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        // Same as the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout named by R.layout.view_icon_button through
     * ViewDataBinding.inflateInternal. The cast throws ClassCastException if the binding created
     * for that layout is not an IconButtonBinding. When attachToRoot is true, the new view is
     * added to root.
     */
    public static IconButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (IconButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_icon_button, root, attachToRoot, bindingComponent);
    }

}
