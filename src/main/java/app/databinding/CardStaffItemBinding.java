/*
 * Binds one StylingCardDpo to the views of a card layout. The public constructor has mapBindings
 * fill an 11-slot array, with the group view found by id at slot 10, and passes the cast views to
 * the superclass. setStaffItem stores the item, sets bit 0 and requests a rebind. executeBindings
 * then takes and clears the dirty mask under the lock, reads each field from the item once and
 * pushes the values to the views. A null item leaves every value at its default: texts and the
 * image URL become null, booleans false and the height 0.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import adapters.TextBindingAdapter;
import adapters.ViewBindingAdapters;
import app.binding.VisibilityBindingAdapters;
import resources.DrawableUtils;
import app.styling.Styling;
import app.styling.StylingCardDpo;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;

public class CardStaffItemBinding extends StaffItemBinding2 {

    /**
     * Passed to mapBindings as null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts NO_BINDINGS =
            null;


    /**
     * Maps view ids to their slots in the bindings array for views that carry no binding tag; only
     * the group view is registered here.
     */
    private static final SparseIntArray SPARSE_IDS = new SparseIntArray();

    static {
        SPARSE_IDS.put(R.id.group, 10);
    }


    // Bit 0: staff item set, bit 1: full invalidation.
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and returns an array of 11 entries, which the
     * private constructor consumes by index.
     */
    public CardStaffItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                NO_BINDINGS, SPARSE_IDS));
    }


    private CardStaffItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings
    ) {
        // A local field count of 0 means no observables are tracked. The array indices don't
        // follow the argument order, so each index must match the slot mapBindings assigned to
        // that view.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (Group) bindings[10]
                , (TextView) bindings[8]
                , (SimpleDraweeView) bindings[5]
                , (ImageButton) bindings[1]
                , (ImageView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (StaffIconView) bindings[9]
                , (TextView) bindings[6]
        );
        // Clears the layout tags mapBindings used to find these views; the group view was found by
        // id, so it has none to clear.
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.followButton.setTag(null);
        this.badgeImage.setTag(null);
        this.roleText.setTag(null);
        this.followerCountText.setTag(null);
        this.postCountText.setTag(null);
        this.staffIcon.setTag(null);
        this.bioText.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with bit 1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is no change to react to.
        return false;
    }

    @Override
    public void setStaffItem(StylingCardDpo StaffItem) {
        this.mStaffItem = StaffItem;
        synchronized(this) {
            // Uses the same lock executeBindings holds while it reads and resets the mask, so a
            // set made during a bind is kept for the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing the field in one locked step means bits set later start a
        // new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StylingCardDpo staffItem = this.mStaffItem;
        Long heightJ = null;
        String secondaryText = null;
        String primaryText = null;
        String tertiaryText = null;
        String avatarImageUrl = null;
        boolean reviewMovie = false;
        boolean favorite = false;
        long height = 0;
        StaffIconView.TypeData typeData = null;
        Styling cardType = null;
        Drawable favoriteDrawable = null;
        boolean tertiaryTextIsNotNull = false;
        boolean cardTypeIsVideo = false;

        // 0x3 covers bit 0 (item set) and bit 1 (full invalidation). Either bit recomputes every
        // value because this binding has only one variable.
        if ((dirtyFlags & 0x3L) != 0) {
            if (staffItem != null) {
                reviewMovie = staffItem.isReviewMovie();
                favorite = staffItem.isFavorite();
                heightJ = staffItem.getHeight();
                typeData = staffItem.getStaffImage();
                secondaryText = staffItem.getSecondaryText();
                primaryText = staffItem.getPrimaryText();
                tertiaryText = staffItem.getTertiaryText();
                cardType = staffItem.getCardType();
                avatarImageUrl = staffItem.getThumbnailImageUrl();
            }
            // Sets bit 3 when favorite is true, otherwise bit 2. This changes only the local copy,
            // not the field mask.
            if ((dirtyFlags & 0x3L) != 0) {
                if (favorite) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Runs whether or not the item is null. For example, favorite true picks
            // ico_favorite_pink, while false or a null item picks ico_favorite_small.
            favoriteDrawable = DrawableUtils.getDrawable(followButton.getContext(),
                    favorite ? R.drawable.ico_favorite_pink : R.drawable.ico_favorite_small);
            // safeUnbox turns a null Long, whether from getHeight or from a null item, into 0.
            height = ViewDataBinding.safeUnbox(heightJ);
            tertiaryTextIsNotNull = tertiaryText != null;
            cardTypeIsVideo = cardType instanceof Styling.Video;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            VisibilityBindingAdapters.setNumber(nameText, height);
            this.avatarImage.setImageURI(avatarImageUrl);
            ViewBindingAdapters.setImageDrawable(followButton, favoriteDrawable);
            VisibilityBindingAdapters.setVisible(badgeImage, reviewMovie);
            TextBindingAdapter.setText(roleText, primaryText);
            TextBindingAdapter.setText(followerCountText, secondaryText);
            TextBindingAdapter.setText(postCountText, tertiaryText);
            // postCountText is visible only when tertiaryText is non-null.
            VisibilityBindingAdapters.setVisible(postCountText, tertiaryTextIsNotNull);
            staffIcon.setType(typeData);
            // bioText is visible only when the card type is a Styling.Video instance; a null card
            // type gives false.
            VisibilityBindingAdapters.setVisible(bioText, cardTypeIsVideo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means some set or invalidation has not been bound yet.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, which drops bit 0. Bit 1 alone still triggers a full bind
            // through the 0x3 check.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; setStaffItem is the only way to supply the item.
        return false;
    }
}
