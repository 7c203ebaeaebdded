/*
 * Abstract binding base for an image view with a title and a subtitle, carrying a String variable
 * in mText. Subclasses implement setViewModel() to store it, getViewModel() returns the stored
 * text, and mText starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    protected String mText;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;

    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, TextView titleView, TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(String ViewModel);

    public String getViewModel() {
        return mText;
    }
}
