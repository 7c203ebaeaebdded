/*
 * Holds the views of a dialog with a close button, header and footer views, a RecyclerView and a
 * WebView, and has no bound variables. inflate passes the default DataBindingComponent to
 * inflateWithRoot. That method inflates view_wear_item_dialog through the data binding library and
 * casts the result, so callers get typed fields for the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.ralvebex.android.dailystyling.R;

public abstract class WearItemDialogBinding extends ViewDataBinding {

	// views
	public final ImageButton closeButton;
    public final View headerView;
    public final View footerView;
    public final RecyclerView recyclerView;
    public final WebView webView;

    protected WearItemDialogBinding(Object bindingComponent, View root, int localFieldId
		, ImageButton closeButton
		, View headerView
		, View footerView
		, RecyclerView recyclerView
		, WebView webView
    ) {
        super(bindingComponent, root, localFieldId);

        this.closeButton = closeButton;
        this.headerView = headerView;
        this.footerView = footerView;
        this.recyclerView = recyclerView;
        this.webView = webView;
    }

    /**
     * Inflates with the default binding component.
     */
    public static WearItemDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WearItemDialogBinding inflateWithRoot(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The library returns the binding it registers for view_wear_item_dialog, and the cast
        // exposes it as this type.
        return (WearItemDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_wear_item_dialog, root, attachToRoot, bindingComponent);
    }
}
