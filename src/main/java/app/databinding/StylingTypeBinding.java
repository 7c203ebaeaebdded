/*
 * Wraps an inflated view_styling_type layout as a ViewBinding that holds its ConstraintLayout, a
 * RecyclerView and a title TextView. inflate() creates the view tree and passes it to bind().
 * bind() finds the required children and either builds the binding or throws with the name of the
 * first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import jp.ralvebex.android.dailystyling.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StylingTypeBinding implements ViewBinding {

    /**
     * This is the same view as containerLayout, since bind() passes the root for both.
     */
    private final ConstraintLayout rootView;

    public final RecyclerView recyclerView;
    public final ConstraintLayout containerLayout;
    public final TextView titleView;

    private StylingTypeBinding(ConstraintLayout rootView, RecyclerView recyclerView, ConstraintLayout container, TextView title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.containerLayout = container;
        this.titleView = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static StylingTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // The root is inflated against parent without being attached, and is added only when
        // attachToParent is true. In that case parent must be non-null.
        View root = inflater.inflate(R.layout.view_styling_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return StylingTypeBinding.bind(root);
    }

    public static StylingTypeBinding bind(View view) {
        // id follows each lookup. If the recycler is found but the title is not, the thrown
        // message names the resource for R.id.title.
        int id = R.id.recycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
        if (recyclerView != null) {
            ConstraintLayout container = (ConstraintLayout)view;

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (title != null) {
                return new StylingTypeBinding(
                    (ConstraintLayout) view
                    , recyclerView
                    , container
                    , title
                );
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
