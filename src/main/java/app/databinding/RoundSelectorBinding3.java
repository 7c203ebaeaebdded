/*
 * Holds one RoundSelector reference, genreSelector, for subclasses that bind a layout containing
 * it; there are no variables and no binding logic here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.RoundSelector;

public abstract class RoundSelectorBinding3 extends ViewDataBinding {

    public final RoundSelector genreSelector;

    protected RoundSelectorBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , RoundSelector genreSelector
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genreSelector = genreSelector;
    }

}
