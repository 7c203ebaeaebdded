/*
 * Wraps the use-item list view holder layout, which has a header text, a divider view and a
 * RecyclerView under a ConstraintLayout root. inflate creates the view and delegates to bind. bind
 * looks up each child by id and throws if one is absent, so a binding is only built when all three
 * views exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.ralvebex.android.dailystyling.R;

public final class ViewHolderUseItemListBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final AppCompatTextView header;

    public final View headerLine;

    public final RecyclerView useItemList;

    private ViewHolderUseItemListBinding(final ConstraintLayout rootView,
                                         final AppCompatTextView header,
                                         final View headerLine,
                                         final RecyclerView useItemList) {
        this.rootView = rootView;
        this.header = header;
        this.headerLine = headerLine;
        this.useItemList = useItemList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewHolderUseItemListBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching so that bind gets the layout's own root; the view is then
        // attached by hand only when the caller asks.
        final View root2 = inflater.inflate(R.layout.view_holder_staff_styling_detail_use_item_list, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        // The returned binding is built on the inflated view, whether or not it was attached.
        return ViewHolderUseItemListBinding.bind(root2);
    }

    public static ViewHolderUseItemListBinding bind(View rootView) {
        int id;
        // Each lookup assigns id before it runs. When a lookup returns null, control falls out of
        // this block with id still naming that view, so the message reports the first missing
        // view.
        missingId: {
            id = R.id.header;
            AppCompatTextView header = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                id = R.id.headerLine;
                View headerLine = ViewBindings.findChildViewById(rootView, id);
                if (headerLine != null) {
                    id = R.id.use_item_list;
                    RecyclerView useItemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (useItemList != null) {
                        // The root is cast to ConstraintLayout, so bind only accepts a view whose
                        // root is that type.
                        return new ViewHolderUseItemListBinding((ConstraintLayout) rootView, header, headerLine, useItemList);
                    }
                }
            }
        }
        // getResourceName turns the failing id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
