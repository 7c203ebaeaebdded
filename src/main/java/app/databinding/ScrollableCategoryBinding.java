/*
 * Holds a StylingCategoryView and a NestedScrollableHost with no bound variable, so the binding
 * only gives typed access to these two views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.NestedScrollableHost;
import jp.ralvebex.android.dailystyling.ui.common.StylingCategoryView;

public abstract class ScrollableCategoryBinding extends ViewDataBinding {

    @NonNull
    public final StylingCategoryView categoryView;
    @NonNull
    public final NestedScrollableHost scrollableHost;

    /**
     * The host comes first in the arguments, then the category view, the reverse of the field
     * declarations.
     */
    protected ScrollableCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NestedScrollableHost scrollableHost
        , StylingCategoryView categoryView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollableHost = scrollableHost;
        this.categoryView = categoryView;
    }
}
