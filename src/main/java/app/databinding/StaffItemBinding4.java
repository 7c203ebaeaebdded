/*
 * Shows one StylingItem in a row: a styling image, a favorite icon, a count text taken from the
 * item's height, a badge whose visibility follows the review-movie flag, two texts and a staff
 * icon type. setStaff stores the item, sets bit 0x1 and requests a rebind. executeBindings then
 * reads every value from the item once and writes all seven views together. Eight views come from
 * binding tags and one guideline is found by id, filling nine slots.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;
import app.styling.StylingItem;

public class StaffItemBinding4 extends StaffBinding2 {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only the guideline lacks a binding tag, so it alone is mapped by id, into slot 8; slots 0 to
     * 7 come from tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline23, 8);
    }

    /**
     * 0x1 marks a new item and 0x2 a full invalidation. The initial -1 keeps hasPendingBindings
     * true until the constructor narrows the value to 0x2.
     */
    private long dirtyFlags = -1L;

    public StaffItemBinding4(final DataBindingComponent bindingComponent,
                             final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes,
                sViewsWithIds));
    }

    private StaffItemBinding4(final DataBindingComponent bindingComponent,
                              final View root, Object[] bindings) {
        // Positional arguments follow the base constructor's order, not slot order: after the root
        // and the guideline come slots 2, 1, 4, 3, 6, 5, 7.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Guideline) bindings[8],
                (TextView) bindings[2], (SimpleDraweeView) bindings[1], (ImageButton) bindings[4],
                (ImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[5],
                (StaffIconView) bindings[7]);
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.image.setTag(null);
        this.closeButton.setTag(null);
        this.badgeView.setTag(null);
        this.roleView.setTag(null);
        this.handleView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means a setStaff that runs after the copy sets
            // its bit again and is handled in the next pass.
            this.dirtyFlags = 0;
        }
        final StylingItem staff = this.mStaff;
        long staffDirty = dirtyFlags & 0x3L;
        boolean staffIsFavorite = false;
        boolean staffIsReviewMovie = false;
        Long staffHeight = null;
        String staffStylingImageUrl = null;
        String staffLabelName;
        String staffName;
        Drawable favoriteDrawable;
        StaffIconView.TypeData staffStaffImage;
        long longStaffHeight;
        if (staffDirty != 0) {
            // With a null item every value falls back: the height stays null and unboxes to 0,
            // favorite and review-movie are false, and the texts, image URL and icon type are
            // null.
            if (staff != null) {
                staffIsReviewMovie = staff.isReviewMovie();
                staffHeight = staff.getHeight();
                staffIsFavorite = staff.isFavorite();
                staffStaffImage = staff.getStaffImage();
                staffLabelName = staff.getLabelName();
                staffName = staff.getStaffName();
                staffStylingImageUrl = staff.getStylingImageUrl();
            } else {
                staffIsReviewMovie = false;
                staffStylingImageUrl = null;
                staffStaffImage = null;
                staffLabelName = null;
                staffName = null;
            }
            if (staffDirty != 0) {
                dirtyFlags |= staffIsFavorite ? 0x8L : 0x4L;
            }
            // safeUnbox maps a null height to 0L, so setCount always receives a number; a height
            // of 170 is passed on as 170.
            longStaffHeight = ViewDataBinding.safeUnbox(staffHeight);
            // A favorite item gets the pink icon and any other item gets the small one, resolved
            // with AppCompatResources through the button's context.
            favoriteDrawable = AppCompatResources.getDrawable(this.closeButton.getContext(), staffIsFavorite ? R.drawable.ico_favorite_pink : R.drawable.ico_favorite_small);
        } else {
            longStaffHeight = 0L;
            favoriteDrawable = null;
            staffStaffImage = null;
            staffLabelName = null;
            staffName = null;
        }
        // Views are written only when bit 0x1 or 0x2 is set; the defaults from the else branch
        // never reach the views.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setCount(this.nameView, longStaffHeight);
            this.image.setImageURI(staffStylingImageUrl);
            ImageViewBindingAdapter.setImageDrawable(this.closeButton, favoriteDrawable);
            // The badge's visibility is driven by isReviewMovie through
            // BindingAdapters.setVisible, and it is false when the item is null.
            BindingAdapters.setVisible(this.badgeView, staffIsReviewMovie);
            TextViewBindingAdapter.setText(this.roleView, staffLabelName);
            TextViewBindingAdapter.setText(this.handleView, staffName);
            this.iconView.setType(staffStaffImage);
        }
    }

    @Override
    public void setStaff(final StylingItem staff) {
        this.mStaff = staff;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Announces the change under property id 17.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id, so the item can only be set with setStaff.
        return false;
    }
}
