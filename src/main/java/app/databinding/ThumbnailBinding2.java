/*
 * Holds the views of a staff and style thumbnail card: two drawee images, a name text, a brand
 * name text and a divider. The StaffItemDpo.StaffItem field is protected, with no setter or getter
 * declared here, so only subclasses can reach it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.styling.StaffItemDpo;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ThumbnailBinding2 extends ViewDataBinding {

	// views
	public final TextView nameText;
    public final SimpleDraweeView staffImage;
    public final View divider;
	public final TextView brandNameText;
    public final SimpleDraweeView styleImage;

	// variables
    protected StaffItemDpo.StaffItem item;

    protected ThumbnailBinding2(Object bindingComponent, View root, int localFieldId
		, TextView nameText
		, SimpleDraweeView staffImage
		, View divider
		, TextView brandNameText
		, SimpleDraweeView styleImage
    ) {
        super(bindingComponent, root, localFieldId);

        this.nameText = nameText;
        this.staffImage = staffImage;
        this.divider = divider;
        this.brandNameText = brandNameText;
        this.styleImage = styleImage;
    }

}
