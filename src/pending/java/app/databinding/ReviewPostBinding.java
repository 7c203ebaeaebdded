package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import jp.ralvebex.android.dailystyling.ui.review.post.ReviewPostConfirmFragment;
import jp.ralvebex.android.dailystyling.ui.review.post.ReviewPostViewModel;

/**
 * Binding for the review post screen with two bindable inputs of different types. photoViewModel
 * is a ReviewPostViewModel; reviewViewModel holds the confirm fragment's params.
 */
public abstract class ReviewPostBinding extends ViewDataBinding {
  public final android.widget.TextView categories;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextView styleNameText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView colorText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final View divider2;

    /**
     * This is the same Guideline type as guidelineTop, written fully qualified.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final View divider3;

    @NonNull
    public final TextView ratingLabel;

    @NonNull
    public final View divider4;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView fitText;

    @NonNull
    public final View bodyTypeDivider;

    @NonNull
    public final TextView bodyTypeText;

    @NonNull
    public final TextView genderText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final SimpleDraweeView photoImage;

    /**
     * progressOverlay, reviewItem and imageViews are nested bindings of included layouts, not
     * views.
     */
    @NonNull
    public final ProgressOverlayBinding progressOverlay;

    @NonNull
    public final TextView photoLabel;

    @NonNull
    public final View fitLevelDivider;

    @NonNull
    public final TextView uploadHintText;

    @NonNull
    public final TextView attentionText;

    @NonNull
    public final View productNameSubTitleDivider;

    @NonNull
    public final TextView categoryLabel;

    @NonNull
    public final ReviewPostItemBinding reviewItem;

    @NonNull
    public final ImageViewsBinding imageViews;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final SimpleDraweeView userBodyTypeImage;

    @NonNull
    public final TextView bodyLabel;

    @NonNull
    public final View weightRangeDivider;

    @NonNull
    public final TextView fitLabel;

    @Bindable
    protected ReviewPostViewModel photoViewModel;

    @Bindable
    protected ReviewPostConfirmFragment.ReviewPostConfirmParams reviewViewModel;

    /**
     * Every view is passed by position, and most share TextView or View. A misordered call
     * compiles and silently binds the wrong view, so keep this order in step with the subclass.
     */
    protected ReviewPostBinding(Object bindingComponent, View root, int localFieldCount,
                                TextView titleText, View divider, TextView subtitleText, MaterialButton submitButton, TextView styleNameText,
                                TextView sizeText, TextView colorText, TextView nameText, TextView priceText, View divider2,
                                androidx.constraintlayout.widget.Guideline guidelineStart, androidx.constraintlayout.widget.Guideline guidelineEnd, Guideline guidelineTop,
                                TextView categoryText, View divider3, TextView ratingLabel, View divider4, TextView ratingText,
                                TextView fitText, View bodyTypeDivider, TextView bodyTypeText, TextView genderText,
                                TextView contentText, MaterialButton cancelButton, SimpleDraweeView photoImage,
                                ProgressOverlayBinding progressOverlay, TextView photoLabel, View fitLevelDivider, TextView uploadHintText,
                                TextView attentionText, View productNameSubTitleDivider, TextView categoryLabel, ReviewPostItemBinding reviewItem, ImageViewsBinding imageViews,
                                TextView errorText, SimpleDraweeView userBodyTypeImage, TextView bodyLabel, View weightRangeDivider,
                                TextView fitLabel) {
        super(bindingComponent, root, localFieldCount);
    this.categories = (android.widget.TextView) root.findViewById(jp.ralvebex.android.dailystyling.R.id.categories);
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.submitButton = submitButton;
        this.styleNameText = styleNameText;
        this.sizeText = sizeText;
        this.colorText = colorText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.divider2 = divider2;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
        this.categoryText = categoryText;
        this.divider3 = divider3;
        this.ratingLabel = ratingLabel;
        this.divider4 = divider4;
        this.ratingText = ratingText;
        this.fitText = fitText;
        this.bodyTypeDivider = bodyTypeDivider;
        this.bodyTypeText = bodyTypeText;
        this.genderText = genderText;
        this.contentText = contentText;
        this.cancelButton = cancelButton;
        this.photoImage = photoImage;
        this.progressOverlay = progressOverlay;
        this.photoLabel = photoLabel;
        this.fitLevelDivider = fitLevelDivider;
        this.uploadHintText = uploadHintText;
        this.attentionText = attentionText;
        this.productNameSubTitleDivider = productNameSubTitleDivider;
        this.categoryLabel = categoryLabel;
        this.reviewItem = reviewItem;
        this.imageViews = imageViews;
        this.errorText = errorText;
        this.userBodyTypeImage = userBodyTypeImage;
        this.bodyLabel = bodyLabel;
        this.weightRangeDivider = weightRangeDivider;
        this.fitLabel = fitLabel;
    }

    /**
     * Sets the photo-side model. Null is accepted.
     */
    public abstract void setPhotoViewModel(@Nullable ReviewPostViewModel viewModel);

    /**
     * Sets the confirm params. Despite the parameter name, this is not a ReviewPostViewModel.
     */
    public abstract void setReviewViewModel(@Nullable ReviewPostConfirmFragment.ReviewPostConfirmParams viewModel);

    public ReviewPostViewModel getPhotoViewModel() {
        return photoViewModel;
    }

    public ReviewPostConfirmFragment.ReviewPostConfirmParams getReviewViewModel() {
        return reviewViewModel;
    }
}
