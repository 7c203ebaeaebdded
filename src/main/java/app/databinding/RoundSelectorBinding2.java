/*
 * Abstract binding base that exposes one RoundSelector and declares no binding variables;
 * localFieldCount goes straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.RoundSelector;

public abstract class RoundSelectorBinding2 extends ViewDataBinding {

    @NonNull
    public final RoundSelector roundSelector;

    protected RoundSelectorBinding2(Object bindingComponent, View root, int localFieldCount, RoundSelector roundSelector) {
        super(bindingComponent, root, localFieldCount);
        this.roundSelector = roundSelector;
    }
}
