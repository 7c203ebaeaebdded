package adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Static background setter that the generated bindings call from executeBindings.
 */
public final class BackgroundBindingAdapter {

    private BackgroundBindingAdapter() {
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
