/*
 * Declares the binding shape for a layout that pairs an image with a title. The constructor takes
 * both views, and the getters return the protected icon and title fields. Subclasses must
 * implement setIcon and setTitle, and nothing in this class assigns those fields.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconTitleBinding extends ViewDataBinding {

    protected Drawable icon;

    protected String title;

    public final ImageView iconImage;
    public final TextView titleText;

    protected AbstractIconTitleBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView iconImage,
            TextView titleText) {
        // The base constructor runs first and records the component, the root view and how many
        // observable fields the binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
    public abstract void setIcon(Drawable icon);

    public abstract void setTitle(String title);

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
