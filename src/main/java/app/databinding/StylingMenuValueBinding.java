/*
 * View binding for a layout whose root is itself the single AppCompatTextView, so getRoot and
 * valueText return the same object. inflate inflates the layout without attaching it, optionally
 * adds the view to the parent, and hands it to bind, which checks and casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import jp.ralvebex.android.dailystyling.R;
import androidx.viewbinding.ViewBinding;

public final class StylingMenuValueBinding implements ViewBinding {
    private final AppCompatTextView rootView;

    public final AppCompatTextView valueText;

    private StylingMenuValueBinding(AppCompatTextView rootView,
                                    AppCompatTextView valueText) {
        this.rootView = rootView;
        this.valueText = valueText;
    }

    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    public static StylingMenuValueBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView lets bind run on the same root either way.
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_holder_styling_menu_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StylingMenuValueBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast directly, so a layout whose root is not an AppCompatTextView fails here
        // with ClassCastException.
        AppCompatTextView valueText = (AppCompatTextView) rootView;

        return new StylingMenuValueBinding(valueText, valueText);
    }
}
