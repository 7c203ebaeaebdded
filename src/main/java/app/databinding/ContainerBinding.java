/*
 * Wraps one nested color-chip binding and keeps an ItemDpo field for it; because no setter or
 * getter is declared, the field is reachable only from subclasses and this package.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.styling.ItemDpo;

public abstract class ContainerBinding extends ViewDataBinding {

    public final ColorChipItemBinding containerView;

    protected ItemDpo viewModel;

    protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ColorChipItemBinding containerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
    }
}
