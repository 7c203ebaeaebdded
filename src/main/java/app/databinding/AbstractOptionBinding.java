/*
 * Declares a binding that holds one SizeSelectorDpo option and no view references. getOption
 * returns the protected field, which stays null until a subclass's setOption assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.styling.SizeSelectorDpo;

public abstract class AbstractOptionBinding extends ViewDataBinding {

    protected SizeSelectorDpo option;

    protected AbstractOptionBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setOption(SizeSelectorDpo option);

    public SizeSelectorDpo getOption() {
        return option;
    }
}
