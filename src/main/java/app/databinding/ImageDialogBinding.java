/*
 * Abstract binding for the image dialog layout that holds its image button and photo view, and
 * offers static inflate methods that build the binding from R.layout.view_image_dialog.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.ralvebex.android.dailystyling.R;

public abstract class ImageDialogBinding extends ViewDataBinding {
    public final ImageButton button;

    public final SimpleDraweeView photo;

    protected ImageDialogBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final ImageButton button
        , final SimpleDraweeView photo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.photo = photo;
    }

    /**
     * Passes the default binding component to the four-argument overload.
     */
    public static ImageDialogBinding inflate(final LayoutInflater inflater, final ViewGroup root,
            final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ImageDialogBinding inflate(final LayoutInflater inflater, final ViewGroup root,
            final boolean attachToRoot, final Object bindingComponent) {
        // Inflates view_image_dialog through the data binding library with the given component and
        // casts the resulting binding to this type; root serves as the parent, and the view is
        // attached to it only when attachToRoot is true.
        return (ImageDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_image_dialog, root, attachToRoot, bindingComponent);
    }
}
