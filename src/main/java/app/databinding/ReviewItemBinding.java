/*
 * Binds a review card from two inputs: an ItemReview supplied through setBrand and a BoxItemDpo
 * supplied through setProduct. It also hosts two included layouts, a stars footer and a product
 * card, each with its own binding. Dirty bits split the work: bit 8 (brand) or bit 16
 * (invalidateAll) rewrites the review views, and bit 4 (product) or bit 16 hands the product to
 * the included card. Every executeBindings pass also flushes both child bindings. invalidateAll
 * and hasPendingBindings reach down into the children, so the card and its includes invalidate and
 * report pending work as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.itemcolor.ItemReview;
import app.model.ZetaReview;
import app.styling.BoxItemDpo;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;

public class ReviewItemBinding extends ProductDetailBinding5 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes sit inside the view at index 1, the root ConstraintLayout. Their bindings
        // are stored at indexes 8 and 9 of the 14-slot array.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(1
            , new String[] {"view_review_stars", "view_qa_post_history_item_info"}
            , new int[] {8, 9}
            , new int[] {jp.ralvebex.android.dailystyling.R.layout.view_review_stars, jp.ralvebex.android.dailystyling.R.layout.view_qa_post_history_item_info});
        // Views that have an id but no binding expression: the tags layout, both dividers and the
        // delete button, at slots 10–13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.tags, 10);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.divider_user_are, 11);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.delete_button, 12);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.divider_comment_are, 13);
    }
    // views
    private final CardView cardView;
    private final ConstraintLayout rootLayout;
    // bits of the values that need rebinding
    private long dirtyFlags = -1L;

    public ReviewItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves tracked fields 0 and 1 for the footer and the product card.
        // onFieldChange uses these numbers to route child changes.
        super(bindingComponent, root, 2
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (View) bindings[13]
            , (View) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (ImageCardBinding5) bindings[9]
            , (SimpleDraweeView) bindings[7]
            , (TextView) bindings[4]
            , (ImageScaleBinding) bindings[8]
            , (FlexboxLayout) bindings[10]
            , (TextView) bindings[2]
        );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.badgeText.setTag(null);
        // Registering each included binding as contained lets it join this binding's lifecycle and
        // report back through onFieldChange.
        setContainedBinding(this.productCard);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.captionText.setTag(null);
        setContainedBinding(this.footer);
        this.footerText.setTag(null);
        setRootTag(root);
        // rebind dirty objects
        invalidateAll();
    }

    /**
     * Field 0 is the footer (ImageScaleBinding) and field 1 is the product card. Any other field
     * number is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int field, Object object, int fieldId) {
        switch (field) {
            case 0: {
                return onChangeFooter((ImageScaleBinding) object, fieldId);
            }
            case 1: {
                return onChangeProductCard((ImageCardBinding5) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 counts and sets bit 1. Bits 1 and 2 make hasPendingBindings true but are not
     * tested by the masks in executeBindings.
     */
    private boolean onChangeFooter(ImageScaleBinding FooterItem, int fieldId) {
       if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1l;
            }
            return true;
       }
        return false;
    }
    private boolean onChangeProductCard(ImageCardBinding5 ProductCardItem, int fieldId) {
       if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2l;
            }
            return true;
       }
        return false;
    }

    /**
     * Bit 4 means a new product. The mask 20 (4 | 16) lets it reach productCard.setItem without
     * rereading the review.
     */
    @Override
    public void setProduct(BoxItemDpo product) {
        this.mProduct = product;
        synchronized(this) {
            dirtyFlags |= 4l;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Bit 8 means a new review item. The mask 24 (8 | 16) rereads every review value but leaves
     * the product card untouched.
     */
    @Override
    public void setBrand(ItemReview brand) {
        this.mBrand = brand;
        synchronized(this) {
            dirtyFlags |= 8l;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock lets a setter that fires mid-pass schedule another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsImageVisible = false;
        boolean viewModelIsRatingVisible = false;
        ItemReview viewModel = this.mBrand;
        boolean viewModelIsFitCode = false;
        BoxItemDpo product = this.mProduct;
        float viewModelRatingFloat00InitViewModelRating = 0.0f;
        String viewModelReviewAndroidStringItemReviewSizeAndColorLabel = null;
        String viewModelFitCodeText = null;
        String viewModelFitText = null;
        String viewModelImagePath = null;
        String viewModelReviewFitCode = null;
        ZetaReview viewModelReview = null;
        String viewModelDate = null;
        String viewModelSize = null;
        String viewModelReviewComment = null;
        int viewModelImageVisibility = 0;
        int viewModelRatingVisibility = 0;
        int viewModelFitCodeVisibility = 0;
        int viewModelReviewFitCodeVisibilityViewGoneViewVisible = 0;

        if ((dirtyFlags & 24l) != 0) {
            // A null ItemReview leaves every value at its default. The rating becomes 0.0f, every
            // text becomes null and every visibility derived below becomes GONE.
            if (viewModel != null) {
                // read viewModel.review
                viewModelReview = viewModel.getReview();
                // read viewModel.isFitCode
                viewModelIsFitCode = viewModel.isDisplayReview();
                // read viewModel.fitText
                viewModelFitText = viewModel.getFitLabel(getRoot().getContext());
                // read viewModel.size
                viewModelSize = viewModel.getSizeSummary();
                // read viewModel.rating
                viewModelRatingFloat00InitViewModelRating = viewModel.getRating();
                // read viewModel.date
                viewModelDate = viewModel.formatDate(getRoot().getContext());
                // read viewModel.fitCodeText
                viewModelFitCodeText = viewModel.getFootSizeLabel(getRoot().getContext());
                // read viewModel.isImageVisible
                viewModelIsImageVisible = viewModel.getHasComment();
                // read viewModel.isRatingVisible
                viewModelIsRatingVisible = viewModel.hasRating();
            }
            if ((dirtyFlags & 24) != 0) {
                if (viewModelIsImageVisible) {
                    dirtyFlags |= 1024l;
                }
                else {
                    dirtyFlags |= 512l;
                }
            }
            if ((dirtyFlags & 24) != 0) {
                if (viewModelIsRatingVisible) {
                    dirtyFlags |= 64l;
                }
                else {
                    dirtyFlags |= 32l;
                }
            }
            if ((dirtyFlags & 24) != 0) {
                if (viewModelIsFitCode) {
                    dirtyFlags |= 256l;
                }
                else {
                    dirtyFlags |= 128l;
                }
            }

            // Visibility choices: getHasComment() decides the image, hasRating() decides the
            // footer stars, and isDisplayReview() decides the badge text. Each false value gives
            // GONE, which removes the view from the layout.
            viewModelImageVisibility = viewModelIsImageVisible ? View.VISIBLE : View.GONE;
            viewModelRatingVisibility = viewModelIsRatingVisible ? View.VISIBLE : View.GONE;
            viewModelFitCodeVisibility = viewModelIsFitCode ? View.VISIBLE : View.GONE;

            // read String.format(@string/item_review_size_and_color_label, viewModel.size)
            viewModelReviewAndroidStringItemReviewSizeAndColorLabel = String.format(captionText.getResources().getString(jp.ralvebex.android.dailystyling.R.string.item_review_size_and_color_label), viewModelSize);

            // A missing review object leaves the image path, comment and fit code null, so the
            // image and comment are cleared.
            if ((viewModelReview) != null) {
                // read viewModel.review.imagePath
                viewModelImagePath = viewModelReview.getImageUrl();
                // read viewModel.review.comment
                viewModelReviewComment = viewModelReview.getComment();
                // read viewModel.review.fitCode
                viewModelReviewFitCode = viewModelReview.getFitCode();
            }

            if ((dirtyFlags & 24) != 0) {
                if (viewModelReviewFitCode != null) {
                    dirtyFlags |= 4096l;
                }
                else {
                    dirtyFlags |= 2048l;
                }
            }

            // Example: a review whose getFitCode() returns null hides the subtitle with GONE, even
            // though the fit label text is still set on it.
            if (viewModelReviewFitCode == null) {
                viewModelReviewFitCodeVisibilityViewGoneViewVisible = View.GONE;
            }
            else {
                viewModelReviewFitCodeVisibilityViewGoneViewVisible = View.VISIBLE;
            }
        }
        // All review-driven views are written together when bit 8 or bit 16 is set.
        if ((dirtyFlags & 24) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelReviewComment);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelFitText);
            this.subtitleText.setVisibility(viewModelReviewFitCodeVisibilityViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.badgeText, viewModelFitCodeText);
            this.badgeText.setVisibility(viewModelFitCodeVisibility);
            this.imageView.setVisibility(viewModelImageVisibility);
            this.imageView.setImageURI(viewModelImagePath);
            TextViewBindingAdapter.setText(this.captionText, viewModelReviewAndroidStringItemReviewSizeAndColorLabel);
            // The rating is handed to the footer binding as its scale, and the footer's root view
            // takes the rating visibility.
            this.footer.setScale(viewModelRatingFloat00InitViewModelRating);
            this.footer.getRoot().setVisibility(viewModelRatingVisibility);
            TextViewBindingAdapter.setText(this.footerText, viewModelDate);
        }
        if ((dirtyFlags & 20) != 0) {

            this.productCard.setItem(product);
        }
        // Both child bindings are executed on every pass, whatever the local bits are, so changes
        // queued inside them are applied now.
        ViewDataBinding.executeBindingsOn(this.footer);
        ViewDataBinding.executeBindingsOn(this.productCard);
    }

    /**
     * Pending work is reported if this binding or either included binding still has dirty state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (productCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 16 satisfies both masks, 24 and 20. Invalidating the children as well makes the next
     * pass rebuild them fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 16;
        }
        footer.invalidateAll();
        productCard.invalidateAll();
        requestRebind();
    }

    /**
     * Returns false for every id, so both inputs must be set through setProduct and setBrand.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
