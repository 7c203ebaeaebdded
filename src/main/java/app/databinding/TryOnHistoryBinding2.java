/*
 * Abstract binding base for a try-on history screen with an app bar, a toolbar and a history
 * recycler view, holding a TryOnHistoryViewModel. The message and progress areas are included
 * layouts. Their fields are therefore child bindings (MessageViewBinding and
 * ProgressOverlayBinding) rather than views, and they are reached through those bindings' own
 * members.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.ralvebex.android.dailystyling.ui.tryon.history.TryOnHistoryRecyclerView;

public abstract class TryOnHistoryBinding2 extends ViewDataBinding {

    protected jp.ralvebex.android.dailystyling.ui.tryon.history.TryOnHistoryViewModel mViewModel;
    public final AppBarLayout appBar;
    public final MessageViewBinding messageView;
    public final TryOnHistoryRecyclerView recyclerView;
    public final ProgressOverlayBinding progressBar;
    public final Toolbar toolbar;

    protected TryOnHistoryBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, MessageViewBinding messageView, TryOnHistoryRecyclerView recyclerView
        , ProgressOverlayBinding progressBar, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.messageView = messageView;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses store the model in mViewModel, and getViewModel() returns it; the field starts as
     * null.
     */
    public abstract void setViewModel(jp.ralvebex.android.dailystyling.ui.tryon.history.TryOnHistoryViewModel ViewModel);

    public jp.ralvebex.android.dailystyling.ui.tryon.history.TryOnHistoryViewModel getViewModel() {
        return mViewModel;
    }
}
