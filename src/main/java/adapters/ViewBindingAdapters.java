package adapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Static view setters that the generated bindings call from executeBindings.
 */
public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /** VISIBLE when visible, else GONE. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The status name as text; GONE when null. */
    public static void setStatus(android.widget.TextView view, String status) {
        app.binding.VisibilityBindingAdapters.setTextOrGone(view, status);
    }
}
