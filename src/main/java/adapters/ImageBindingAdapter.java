package adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Static image setter that the generated bindings call from executeBindings.
 */
public final class ImageBindingAdapter {

    private ImageBindingAdapter() {
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
