/*
 * Abstract binding that holds a toolbar and a WebView and keeps a URL string, which subclasses
 * store through setUrl and getUrl returns.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding3 extends ViewDataBinding {
    public final Toolbar toolbar;

    public final WebView webView;

    protected String mUrl;

    protected WebViewBinding3(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final Toolbar toolbar
        , final WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setUrl(final String Url);

    /**
     * Returns the last stored URL, or null if none has been stored.
     */
    public String getUrl() {
        return mUrl;
    }
}
