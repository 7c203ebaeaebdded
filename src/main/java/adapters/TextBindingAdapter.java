package adapters;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Static text setters that the generated bindings call from executeBindings.
 */
public final class TextBindingAdapter {

    private TextBindingAdapter() {
    }

    /** As the data-binding library's own text adapter: unchanged text is not set again, so text watchers hear only changes. */
    public static void setText(TextView view, CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }

    /** The drawable at the start edge, keeping the other compound drawables. */
    public static void setDrawableStart(TextView view, Drawable drawable) {
        Drawable[] drawables = TextViewCompat.getCompoundDrawablesRelative(view);
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(view, drawable, drawables[1], drawables[2], drawables[3]);
    }
}
