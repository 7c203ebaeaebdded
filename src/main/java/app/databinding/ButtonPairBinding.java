/*
 * Exposes two nested text-pair bindings, one for an area subtitle and one for a store subtitle,
 * plus a close button and the store filter condition they display; setting the condition is left
 * to a subclass, and the getter returns whatever was stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.storefilter.StoreFilterCondition;

public abstract class ButtonPairBinding extends ViewDataBinding {

    /**
     * Both subtitles share the TextPairBaseBinding type, so passing them to the constructor in
     * swapped order compiles without error.
     */
    public final TextPairBaseBinding areaSubtitle;

    public final TextPairBaseBinding storeSubtitle;

    public final Button closeButton;

    protected StoreFilterCondition viewModel;

    protected ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextPairBaseBinding areaSubtitle, TextPairBaseBinding storeSubtitle,
            Button closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaSubtitle = areaSubtitle;
        this.storeSubtitle = storeSubtitle;
        this.closeButton = closeButton;
    }

    public abstract void setViewModel(StoreFilterCondition viewModel);

    public StoreFilterCondition getViewModel() {
        return viewModel;
    }
}
