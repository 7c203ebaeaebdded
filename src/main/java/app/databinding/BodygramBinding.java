/*
 * Wraps an inflated fragment_bratavio layout as a ViewBinding that exposes its FrameLayout, a
 * WebView and an error message binding. inflate() creates the view tree and hands it to bind(),
 * which looks up the required children and either builds the binding or throws if one is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import jp.ralvebex.android.dailystyling.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BodygramBinding implements ViewBinding {

    /**
     * This is the same FrameLayout as container, because bind() passes the root view for both.
     */
    private final FrameLayout rootLayout;

    public final FrameLayout container;
    public final WebView bratavioWebView;
    public final MessageViewBinding errorView;

    private BodygramBinding(FrameLayout rootView, FrameLayout container, WebView bratavioWebView, MessageViewBinding messageViewBinding) {
        this.rootLayout = rootView;
        this.container = container;
        this.bratavioWebView = bratavioWebView;
        this.errorView = messageViewBinding;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    public static BodygramBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater size the root from parent's
        // layout params. The view is then added by hand only when attachToParent is true, so
        // parent must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_bratavio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return BodygramBinding.bind(root);
    }

    public static BodygramBinding bind(View view) {
        final FrameLayout container = (FrameLayout)view;

        // id always holds the resource just looked up, so the exception names the first missing
        // child. If the WebView is found but error_view is absent, the message reports error_view.
        int id = R.id.bratavio_web_view;
        WebView bratavioWebView = (WebView) ViewBindings.findChildViewById(view, R.id.bratavio_web_view);
        if (bratavioWebView != null) {
            id = R.id.error_view;
            View error_view = ViewBindings.findChildViewById(view, R.id.error_view);
            if (error_view != null) {
                MessageViewBinding messageViewBinding = MessageViewBinding.inflate(error_view);
                return new BodygramBinding(
                    (FrameLayout) view
                    , container
                    , bratavioWebView
                    , messageViewBinding
                );
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
