/*
 * Holds the views of a screen with a toolbar, a WebView and a MessageView, together with the
 * WebViewState they are bound to. toolbarContainer is a nested ProgressOverlayBinding rather than
 * a view, so its own views are reached through it.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.webview.WebViewState;
import jp.ralvebex.android.dailystyling.ui.common.MessageView;

public abstract class MessageToolbarBinding extends ViewDataBinding {

    @NonNull
    public final MessageView messageView;
    @NonNull
    public final ProgressOverlayBinding toolbarContainer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;
    /**
     * Bindable state; getItem returns it as stored, null before any is assigned.
     */
    @Bindable
    protected WebViewState mItem;

    /**
     * Each argument is assigned to the field of the same name.
     */
    protected MessageToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MessageView messageView
        , ProgressOverlayBinding toolbarContainer
        , Toolbar toolbar
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
        this.toolbarContainer = toolbarContainer;
        this.toolbar = toolbar;
        this.webView = webView;
    }
    /**
     * Abstract, so a concrete subclass decides how the state reaches the views.
     */
    public abstract void setItem(@Nullable WebViewState item);

    public WebViewState getItem() {
        return mItem;
    }
}
