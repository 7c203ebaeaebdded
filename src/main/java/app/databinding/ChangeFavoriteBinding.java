/*
 * Base binding for the change-favorite dialog layout: it holds its close button, title, option
 * list and web view, plus a ChangeFavoriteViewModel variable that subclasses set through
 * setViewModel. The static inflate methods create the binding straight from the dialog layout
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.dialog.changefavorite.ChangeFavoriteViewModel;

public abstract class ChangeFavoriteBinding extends ViewDataBinding {

    public final ImageButton closeButton;

    public final TextView titleText;

    public final RecyclerView optionList;

    public final WebView webView;

    /**
     * Starts null; getViewModel returns it as subclasses store it.
     */
    protected ChangeFavoriteViewModel viewModel;

    protected ChangeFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton closeButton, TextView titleText, RecyclerView optionList, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.optionList = optionList;
        this.webView = webView;
    }

    public abstract void setViewModel(ChangeFavoriteViewModel viewModel);

    /**
     * Inflates with the default binding component, through the overload below.
     */
    public static ChangeFavoriteBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the dialog layout with the given component; attachToRoot decides whether the view
     * is added to root, and the caller gets the binding, whose getRoot returns the inflated view.
     */
    public static ChangeFavoriteBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<ChangeFavoriteBinding>inflateInternal(inflater, R.layout.dialog_change_favorite, root, attachToRoot, component);
    }

  public ChangeFavoriteViewModel getViewModel() {
    return viewModel;
  }
}
