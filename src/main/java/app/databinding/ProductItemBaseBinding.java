/*
 * Abstract binding base for a store row that holds four views: three text labels and a Material
 * action button. It also holds the store item to show, while subclasses supply setItem and the
 * actual binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.TryonStore;

import com.google.android.material.button.MaterialButton;

abstract public class ProductItemBaseBinding extends ViewDataBinding {


    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final MaterialButton actionButton;
    public final TextView tertiaryLabel;
    /**
     * Null by default; it is left for subclass setItem implementations to fill.
     */
    protected TryonStore mItem;

    protected ProductItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView primaryLabel
        , TextView secondaryLabel
        , MaterialButton actionButton
        , TextView tertiaryLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.actionButton = actionButton;
        this.tertiaryLabel = tertiaryLabel;
    }
    public abstract void setItem(TryonStore Item);

}
