/*
 * Holds the name and count text views and the avatar image of a profile-style row, plus the
 * ImageSearchCategoryDpo passed to setProfile. The setter is abstract, so a subclass decides how
 * the value reaches the views. getProfile returns the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import imagesearch.ImageSearchCategoryDpo;

public abstract class ProfileBinding2 extends ViewDataBinding {

	// views
	public final TextView nameText;
	public final TextView countText;
    public final SimpleDraweeView avatarImage;

	// variables
    protected ImageSearchCategoryDpo profile;

    protected ProfileBinding2(Object bindingComponent, View root, int localFieldId
		, TextView nameText
		, TextView countText
		, SimpleDraweeView avatarImage
    ) {
        super(bindingComponent, root, localFieldId);

        this.nameText = nameText;
        this.countText = countText;
        this.avatarImage = avatarImage;
    }

    public abstract void setProfile(ImageSearchCategoryDpo profile);

    public ImageSearchCategoryDpo getProfile() {
        return profile;
    }
}
