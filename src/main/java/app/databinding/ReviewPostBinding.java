/*
 * Abstract binding for a review post screen. It exposes the screen's texts, dividers, guidelines,
 * buttons and two images as final fields, along with three nested bindings. It also declares two
 * bindable values: a ReviewPostViewModel in photoViewModel and
 * ReviewPostConfirmFragment.ReviewPostConfirmParams in reviewViewModel. Each value has an abstract
 * setter for a subclass to supply and a getter that returns the protected field, which is null
 * until assigned. The constructor stores every argument in parameter order and finds one more
 * view, categories, by id on the root.
 */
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

public abstract class ReviewPostBinding extends ViewDataBinding {
  public final android.widget.TextView categories;

    @NonNull
    public final TextView ageRangeText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final TextView styleNameText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView attentionText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final View divider2;

    /**
     * Guidelines only position other views inside a ConstraintLayout and draw nothing; they are
     * held here like any other view.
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
    public final TextView genderText;

    @NonNull
    public final View divider4;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView productName;

    @NonNull
    public final View productNameSubTitleDivider;

    @NonNull
    public final TextView productNameSubTitle;

    @NonNull
    public final TextView infoLabel;

    @NonNull
    public final TextView content;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final SimpleDraweeView photoImage;

    /**
     * photoImageLoading, productPreview and ratingPreview are nested bindings of included layouts, not
     * views.
     */
    @NonNull
    public final ProgressOverlayBinding photoImageLoading;

    /**
     * bodyType, fitLevel and weightRange each come as a text view, a divider View and a title
     * view, and the constructor takes each group in that order.
     */
    @NonNull
    public final TextView bodyTypeText;

    @NonNull
    public final View bodyTypeDivider;

    @NonNull
    public final TextView bodyTypeTitle;

    @NonNull
    public final TextView fitLevelText;

    @NonNull
    public final View fitLevelDivider;

    @NonNull
    public final TextView fitLevelTitle;

    @NonNull
    public final ReviewPostItemBinding productPreview;

    @NonNull
    public final ImageViewsBinding ratingPreview;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final SimpleDraweeView userBodyTypeImage;

    @NonNull
    public final TextView weightRangeText;

    @NonNull
    public final View weightRangeDivider;

    @NonNull
    public final TextView weightRangeTitle;

    /**
     * The field name and type differ: photoViewModel holds a ReviewPostViewModel, and
     * setPhotoViewModel and getPhotoViewModel are its accessors here.
     */
    @Bindable
    protected ReviewPostViewModel photoViewModel;

    /**
     * Holds the confirm parameters type from ReviewPostConfirmFragment rather than a view model
     * class; it stays null until setReviewViewModel assigns it.
     */
    @Bindable
    protected ReviewPostConfirmFragment.ReviewPostConfirmParams reviewViewModel;

    /**
     * Many parameters share a type (TextView, View, Guideline, MaterialButton, SimpleDraweeView),
     * so a caller that swaps two still compiles; arguments must follow exactly this order.
     */
    protected ReviewPostBinding(Object bindingComponent, View root, int localFieldCount,
                                TextView ageRangeText, View divider, TextView subtitleText, MaterialButton cancelButton, TextView styleNameText,
                                TextView sizeText, TextView attentionText, TextView nameText, TextView nickname, View divider2,
                                androidx.constraintlayout.widget.Guideline guidelineStart, androidx.constraintlayout.widget.Guideline guidelineEnd, Guideline guidelineTop,
                                TextView categoryText, View divider3, TextView genderText, View divider4, TextView ratingText,
                                TextView productName, View productNameSubTitleDivider, TextView productNameSubTitle, TextView infoLabel,
                                TextView content, MaterialButton submitButton, SimpleDraweeView photoImage,
                                ProgressOverlayBinding photoImageLoading, TextView bodyTypeText, View bodyTypeDivider, TextView bodyTypeTitle,
                                TextView fitLevelText, View fitLevelDivider, TextView fitLevelTitle, ReviewPostItemBinding productPreview, ImageViewsBinding ratingPreview,
                                TextView errorText, SimpleDraweeView userBodyTypeImage, TextView weightRangeText, View weightRangeDivider,
                                TextView weightRangeTitle) {
        super(bindingComponent, root, localFieldCount);
    // findViewById searches root and its descendants and returns null when no view has the
    // categories id; it relies on no other field.
    this.categories = (android.widget.TextView) root.findViewById(jp.ralvebex.android.dailystyling.R.id.categories);
        this.ageRangeText = ageRangeText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.cancelButton = cancelButton;
        this.styleNameText = styleNameText;
        this.sizeText = sizeText;
        this.attentionText = attentionText;
        this.nameText = nameText;
        this.nickname = nickname;
        this.divider2 = divider2;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
        this.categoryText = categoryText;
        this.divider3 = divider3;
        this.genderText = genderText;
        this.divider4 = divider4;
        this.ratingText = ratingText;
        this.productName = productName;
        this.productNameSubTitleDivider = productNameSubTitleDivider;
        this.productNameSubTitle = productNameSubTitle;
        this.infoLabel = infoLabel;
        this.content = content;
        this.submitButton = submitButton;
        this.photoImage = photoImage;
        this.photoImageLoading = photoImageLoading;
        this.bodyTypeText = bodyTypeText;
        this.bodyTypeDivider = bodyTypeDivider;
        this.bodyTypeTitle = bodyTypeTitle;
        this.fitLevelText = fitLevelText;
        this.fitLevelDivider = fitLevelDivider;
        this.fitLevelTitle = fitLevelTitle;
        this.productPreview = productPreview;
        this.ratingPreview = ratingPreview;
        this.errorText = errorText;
        this.userBodyTypeImage = userBodyTypeImage;
        this.weightRangeText = weightRangeText;
        this.weightRangeDivider = weightRangeDivider;
        this.weightRangeTitle = weightRangeTitle;
    }

    /**
     * The parameter is named viewModel but backs photoViewModel; getPhotoViewModel reads that
     * field directly, so it reflects whatever an implementation assigns there.
     */
    public abstract void setPhotoViewModel(@Nullable ReviewPostViewModel viewModel);

    /**
     * getReviewViewModel reads reviewViewModel directly, so it returns whatever an implementation
     * of this setter assigns there, or null before that.
     */
    public abstract void setReviewViewModel(@Nullable ReviewPostConfirmFragment.ReviewPostConfirmParams viewModel);

    public ReviewPostViewModel getPhotoViewModel() {
        return photoViewModel;
    }

    public ReviewPostConfirmFragment.ReviewPostConfirmParams getReviewViewModel() {
        return reviewViewModel;
    }
}
