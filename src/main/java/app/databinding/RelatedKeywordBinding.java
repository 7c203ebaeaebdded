/*
 * Holds one RelatedKeywordRecyclerView as a final field set by the protected constructor; there is
 * no view model, so feeding keywords into the list happens outside this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.itemsearch.RelatedKeywordRecyclerView;

public abstract class RelatedKeywordBinding extends ViewDataBinding {
    @NonNull
    public final RelatedKeywordRecyclerView keywordRecyclerView;

    protected RelatedKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelatedKeywordRecyclerView keywordRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keywordRecyclerView = keywordRecyclerView;
    }
}
