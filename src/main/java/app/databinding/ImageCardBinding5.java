/*
 * Holds the name text, code text and image view of an item card, plus the BoxItemDpo passed to
 * setItem. The abstract setter leaves it to a subclass how the item reaches the views, and getItem
 * returns the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.styling.BoxItemDpo;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ImageCardBinding5 extends ViewDataBinding {

	// views
	public final TextView nameText;
    public final SimpleDraweeView imageView;
	public final TextView codeText;

	// variables
    protected BoxItemDpo item;

    protected ImageCardBinding5(Object bindingComponent, View root, int localFieldId
		, TextView nameText
		, SimpleDraweeView imageView
		, TextView codeText
    ) {
        super(bindingComponent, root, localFieldId);

        this.nameText = nameText;
        this.imageView = imageView;
        this.codeText = codeText;
    }

    public abstract void setItem(BoxItemDpo item);

    public BoxItemDpo getItem() {
        return item;
    }
}
