/*
 * Holds the four views of the styling summary detail layout and its one view-model variable for a
 * concrete binding to fill in. The constructor only stores the views it is handed. setItem is left
 * to the implementation, and getItem returns whatever that implementation last put in mItem, or
 * null before the first call.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.stylingsummarydetail.StylingSummaryDetailRecyclerView;
import jp.ralvebex.android.dailystyling.ui.stylingsummarydetail.StylingSummaryDetailViewModel;

public abstract class StylingSummaryDetailBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final StylingSummaryDetailRecyclerView recyclerView;
    @NonNull
    public final WebView webView;
    /**
     * Null until setItem runs; it is protected so the implementation can read it during its
     * binding pass.
     */
    @Bindable
    protected StylingSummaryDetailViewModel mItem;

    protected StylingSummaryDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton
        , ImageButton closeButton
        , StylingSummaryDetailRecyclerView recyclerView
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.webView = webView;
    }
    public abstract void setItem(@Nullable StylingSummaryDetailViewModel item);

    public StylingSummaryDetailViewModel getItem() {
        return mItem;
    }
}
