/*
 * Wraps AppCompatResources.getDrawable in a static call whose result may be null. The private
 * constructor keeps the class from being instantiated.
 */
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Loads drawables for the generated bindings, vector drawables included.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    @Nullable
    public static Drawable getDrawable(Context context, @DrawableRes int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
