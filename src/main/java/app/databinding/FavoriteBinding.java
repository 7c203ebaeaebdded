/*
 * Binds a StylingItem onto a card: its height goes to titleText as a number, its styling image URL
 * to photo, its favorite flag picks the action button drawable and its review-movie flag drives
 * the icon. setItem and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings
 * then snapshots and clears those bits under the lock, reads the item once and pushes all four
 * values.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.binding.VisibilityBindingAdapters;
import app.styling.StylingItem;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import jp.ralvebex.android.dailystyling.R;
import resources.DrawableUtils;

public class FavoriteBinding extends ProductItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;

    /**
     * Bit 1 means the item changed and bit 2 means a full refresh was requested; starting at -1
     * marks every bit dirty until the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;

    public FavoriteBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // mapBindings fills five slots from the layout's tagged views; no includes or id lookups
        // are used.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includes, viewIds));
    }

    private FavoriteBinding(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0, (ConstraintLayout) objs[0], (TextView) objs[3], (SimpleDraweeView) objs[2], (ImageButton) objs[4], (ImageView) objs[1]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.photo.setTag(null);
        this.actionButton.setTag(null);
        this.icon.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable StylingItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock lets a setItem made during binding set fresh bits for
        // the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        StylingItem item = this.item;
        Long heightStringValueOfItemHeight = null;
        String stylingImage = null;
        boolean isFavorite = false;
        boolean isReviewMovie = false;
        long height = 0L;
        Drawable favoriteDrawable = null;

        // Mask 3 covers both bits, e.g. flags are 2 after construction and setItem makes them 3;
        // either way the values are recomputed.
        if ((dirtyFlags & 3L) != 0L) {
            if (item != null) {
                isReviewMovie = item.isReviewMovie();
                heightStringValueOfItemHeight = item.getHeight();
                isFavorite = item.isFavorite();
                stylingImage = item.getStylingImageUrl();
            }

            // safeUnbox turns a null height, including the one left by a null item, into 0.
            height = ViewDataBinding.safeUnbox(heightStringValueOfItemHeight);
            favoriteDrawable = DrawableUtils.getDrawable(actionButton.getContext(),
                    isFavorite ? R.drawable.ico_favorite_pink : R.drawable.ico_favorite_small);
        }

        if ((dirtyFlags & 3L) != 0L) {
            VisibilityBindingAdapters.setNumberText(titleText, height);
            photo.setImageURI(stylingImage);
            ImageViewBindingAdapter.setImageDrawable(actionButton, favoriteDrawable);
            VisibilityBindingAdapters.setVisible(icon, isReviewMovie);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    /**
     * Returns false for every id, so the item can only be supplied through setItem.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
