/*
 * Abstract binding that only exposes a Toolbar and a WebView from its layout as public final
 * fields, with no view model or data to bind.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final WebView webView;
    protected WebViewBinding(Object bindingComponent, View root, int localFieldCount
        , Toolbar toolbar
        , WebView webView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
