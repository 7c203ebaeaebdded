/*
 * Binds an ImageSearchCategoryDpo to a card with a name text, a count text and an avatar image
 * whose tint value depends on the selected state. The constructor maps four tagged views, passes
 * three to the parent, keeps the root and forces a first bind. setProfile marks bit 1 and
 * schedules a rebind. executeBindings reads the profile and its category, then writes the two
 * texts, the tint and the image URL when bit 1 or the full-invalidation bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.model.ProductInfo;
import adapters.TextBindingAdapter;
import app.binding.VisibilityBindingAdapters;
import imagesearch.ImageSearchCategoryDpo;
import jp.ralvebex.android.dailystyling.R;

public class StaffCardBinding2 extends ProfileBinding2 {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Replaced by 2 in the constructor's invalidateAll, so the first pass writes every view.
     */
    private long dirtyFlags = -1L;
    public StaffCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StaffCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (SimpleDraweeView) bindings[3]);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setProfile(@Nullable ImageSearchCategoryDpo profile) {
        this.profile = profile;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ImageSearchCategoryDpo profile = this.profile;
        String category_genreName = null;
        boolean profileSelected = false;
        int avatarImageTint = 0;
        String category_image = null;
        ProductInfo category = null;
        String profile_name = null;
        long dirtyFlags_3 = dirtyFlags & 3L;
        if (dirtyFlags_3 != 0L) {
            // A null profile leaves the category null, both texts and the image URL null, and the
            // selected flag false.
            if (profile != null) {
                category = profile.getCategory();
                category_genreName = profile.getGenreName();
                category_image = profile.getCategoryImage();
                profileSelected = profile.isSelected();
            }
            if (dirtyFlags_3 != 0L) {
                dirtyFlags |= profileSelected ? 8L : 4L;
            }

            // The name comes from the category rather than from the profile itself, and it stays
            // null when the profile has no category.
            if (category != null) {
                profile_name = category.getName();
            }
            // The color is resolved through the avatar view's resources. Selected gives azure, and
            // anything else, including a null profile, gives common_white_a00.
            avatarImageTint = ViewDataBinding.getColorFromResource(this.avatarImage, profileSelected ? R.color.azure :
                    R.color.common_white_a00);
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextBindingAdapter.setText(this.nameText, profile_name);
            // The countText view shows the profile's genre name.
            TextBindingAdapter.setText(this.countText, category_genreName);
            VisibilityBindingAdapters.setTint(this.avatarImage, avatarImageTint);
            this.avatarImage.setImageURI(category_image);

        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the profile is set only through setProfile.
        return false;
    }
}
