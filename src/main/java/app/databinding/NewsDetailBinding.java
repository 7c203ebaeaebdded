/*
 * Gives typed access to a news detail screen's views and the NewsDetailViewModel bound to it.
 * Besides a back button, title, image and message view, the layout carries two body views, a
 * TextView inside a NestedScrollView and a WebView, both within a FrameLayout. The constructor
 * stores each given view once; storing the model is left to setViewModel in an implementation, and
 * getViewModel reads back mViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.ui.common.MessageView;
import jp.ralvebex.android.dailystyling.ui.news.NewsDetailViewModel;

public abstract class NewsDetailBinding extends ViewDataBinding {

    public final ImageButton backButton;

    public final TextView titleView;

    public final SimpleDraweeView imageView;

    public final MessageView messageView;

    public final FrameLayout contentLayout;

    public final NestedScrollView scrollView;

    public final TextView bodyView;

    public final WebView webView;

    /**
     * Stays null until an implementation of setViewModel stores a model; getViewModel returns it
     * as is.
     */
    protected NewsDetailViewModel mViewModel;

    protected NewsDetailBinding(Object _bindingComponent, View _root,
                                int _localFieldCount,
                                ImageButton backButton, TextView titleView, SimpleDraweeView imageView,
                                MessageView messageView, FrameLayout contentLayout,
                                NestedScrollView scrollView, TextView bodyView,
                                WebView webView) {
        // Runs the ViewDataBinding setup before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleView = titleView;
        this.imageView = imageView;
        this.messageView = messageView;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.bodyView = bodyView;
        this.webView = webView;
    }

    public abstract void setViewModel(NewsDetailViewModel viewModel);

    public NewsDetailViewModel getViewModel() {
        return mViewModel;
    }
}
