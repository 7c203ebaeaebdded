/*
 * Gives typed access to the views of one ItemReview entry: reviewer name and two images, rating
 * text, a nested ImageScaleBinding, date, size-and-color and foot-size texts, a fit label, a
 * category tag list and the comment. A Barrier and a Guideline are held alongside a divider view.
 * Each view is stored once by the protected constructor; setItem is abstract, so a concrete
 * subclass decides how the review reaches the views, and getItem returns mItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.itemcolor.ItemReview;
import jp.ralvebex.android.dailystyling.ui.common.ReviewCategoryTagListView;

public abstract class ReviewBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView avatarImage;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ReviewCategoryTagListView categoryTagListView;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView reviewerNameText;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView sizeAndColorText;
    @NonNull
    public final TextView footSizeLabelText;
    @NonNull
    public final SimpleDraweeView reviewerImage;
    /**
     * A nested binding rather than a view, so its root and its own fields are reached through it.
     */
    @NonNull
    public final ImageScaleBinding ratingView;
    @NonNull
    public final TextView fitLabelText;
    /**
     * Bindable review; null until assigned.
     */
    @Bindable
    protected ItemReview mItem;

    /**
     * Fourteen arguments in an order unlike the field declarations; the two SimpleDraweeView
     * arguments, avatarImage and reviewerImage, and the many TextView arguments can be swapped
     * without a compile error, so match each argument to the field of the same name.
     */
    protected ReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , TextView fitLabelText
        , View divider
        , Guideline guideline
        , TextView footSizeLabelText
        , TextView dateText
        , SimpleDraweeView avatarImage
        , TextView commentText
        , ImageScaleBinding ratingView
        , ReviewCategoryTagListView categoryTagListView
        , TextView ratingText
        , TextView reviewerNameText
        , SimpleDraweeView reviewerImage
        , TextView sizeAndColorText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.fitLabelText = fitLabelText;
        this.divider = divider;
        this.guideline = guideline;
        this.footSizeLabelText = footSizeLabelText;
        this.dateText = dateText;
        this.avatarImage = avatarImage;
        this.commentText = commentText;
        this.ratingView = ratingView;
        this.categoryTagListView = categoryTagListView;
        this.ratingText = ratingText;
        this.reviewerNameText = reviewerNameText;
        this.reviewerImage = reviewerImage;
        this.sizeAndColorText = sizeAndColorText;
    }
    public abstract void setItem(@Nullable ItemReview item);

    /**
     * Returns mItem as stored, which may be null.
     */
    public ItemReview getItem() {
        return mItem;
    }
}
