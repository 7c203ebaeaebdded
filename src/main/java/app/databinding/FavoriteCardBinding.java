/*
 * Binds a favorite-history card item to a card with a brand name, a favorite button icon and a
 * thumbnail image. setCardItem stores the item under bit 0x1 and invalidateAll uses bit 0x2.
 * executeBindings reads the favorite flag and the item history, picks one of two drawable
 * resources for the button, and takes the thumbnail URI and brand name from the history. The
 * guidelines and the card view are looked up by id and passed to the superclass without being
 * bound.
 */
package app.databinding;

import android.view.View;

import jp.ralvebex.android.dailystyling.R;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class FavoriteCardBinding extends CardBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_parent_left, 4);
        sViewsWithIds.put(R.id.guideline_left, 5);
        sViewsWithIds.put(R.id.guideline_parent_right, 6);
        sViewsWithIds.put(R.id.guideline_right, 7);
        sViewsWithIds.put(R.id.image, 8);
    }
    /**
     * The thumbnail view is held here directly because slot 1 is not among the views passed to the
     * superclass constructor. It receives the URI string in executeBindings.
     */
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public FavoriteCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FavoriteCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            );
        this.brandNameText.setTag(null);
        this.favoriteButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs with a null item: the brand text is null, the button gets
        // ico_favorite_small, and the image gets a null URI string.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCardItem(app.dpo.FeedItemHistoryDpo CardItem) {
        this.mCardItem = CardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardItemFeedItemItemHistoryBrandName = null;
        app.dpo.FeedItemHistoryDpo cardItem = this.mCardItem;
        java.lang.String cardItemFeedItemItemHistoryThumbnailUri = null;
        android.graphics.drawable.Drawable favoriteButtonDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // These defaults cover a null item: false selects the small icon, and a null history
            // leaves the brand name and URI null.
            boolean cardItemFeedItemFavorite = false;
            app.history2.ItemHistory cardItemFeedItemItemHistory = null;
            if (cardItem != null) {
                // read cardItem.feedItem.favorite
                cardItemFeedItemFavorite = cardItem.isFavorite();
                // read cardItem.feedItem.itemHistory
                cardItemFeedItemItemHistory = cardItem.getItemHistory();
            }

            // Bits 0x8 and 0x4 go into the local copy only, recording which icon branch was taken;
            // mDirtyFlags itself is unchanged.
            if (((dirtyFlags & 0x3L) != 0)) {
                if(cardItemFeedItemFavorite) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (cardItem.feedItem.favorite) ? (@drawable/ico_favorite_pink) : (@drawable/ico_favorite_small)
                favoriteButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(favoriteButton.getContext(), cardItemFeedItemFavorite ? R.drawable.ico_favorite_pink : R.drawable.ico_favorite_small);

                // Example: favorite true with a null history still selects the pink icon, but the
                // brand name and URI stay null. With a history, both values come from it.
                if (cardItemFeedItemItemHistory != null) {
                    // read cardItem.feedItem.itemHistory.thumbnailUri
                    cardItemFeedItemItemHistoryThumbnailUri = cardItemFeedItemItemHistory.getThumbnailUri();
                    // read cardItem.feedItem.itemHistory.brandName
                    cardItemFeedItemItemHistoryBrandName = cardItemFeedItemItemHistory.getBrandName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameText, cardItemFeedItemItemHistoryBrandName);
            // The icon is replaced on every pass that matches 0x3, so it always follows the item's
            // current favorite flag.
            ImageViewBindingAdapter.setImageDrawable(this.favoriteButton, favoriteButtonDrawable);
            // The URI string is passed directly to the image view's String overload, with no
            // parsing or null check at this point.
            this.mboundView1.setImageURI(cardItemFeedItemItemHistoryThumbnailUri);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; the item must be set with setCardItem.
        return false;
    }
}
