package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import app.model.QaMasterReviewType;
import jp.ralvebex.android.dailystyling.ui.common.FormSpinner;
import jp.ralvebex.android.dailystyling.ui.common.GenderSelectionView;
import jp.ralvebex.android.dailystyling.ui.review.post.ReviewPostCategoryTagListView;
import jp.ralvebex.android.dailystyling.ui.review.post.ReviewPostViewModel2;

/**
 * Abstract binding for the review post form. Fields typed TwoTextBinding, ScrollTextBinding,
 * ReviewPostItemBinding and ImageViewsBinding hold bindings of included layouts, not views. Reach
 * the views inside them through those bindings.
 */
public abstract class ReviewPostBinding3 extends ViewDataBinding {
    public final FormSpinner spinner;
    public final TwoTextBinding label;
    public final MaterialButton submitButton;
    public final SimpleDraweeView photo;
    public final MaterialButton photoButton;
    public final ReviewPostCategoryTagListView categoryTags;
    public final TextView counterText;
    public final ScrollTextBinding scrollText;
    public final TextView subtitleText;
    public final TextView helpText;
    public final ImageButton clearButton;
    public final EditText nameInput;
    public final Guideline guidelineStart;
    public final Guideline guidelineMiddle;
    public final Guideline guidelineEnd;
    public final TwoTextBinding fitLabel;
    public final View divider;
    public final GenderSelectionView genderSelector;
    public final TextView ratingText;
    public final EditText contentInput;
    public final TwoTextBinding lengthLabel;
    public final TextView submitText;
    public final TextView hintText;
    public final SimpleDraweeView imageView;
    public final FormSpinner heightSpinner;
    public final TwoTextBinding heightLabel;
    public final FormSpinner lengthSpinner;
    public final TwoTextBinding colorLabel;
    public final ReviewPostItemBinding itemCount;
    public final ImageViewsBinding imageViews;
    public final TwoTextBinding sizeLabel;
    public final FormSpinner sizeSpinner;
    public final TwoTextBinding sexLabel;
    protected QaMasterReviewType categoryModel;
    protected ReviewPostViewModel2 tagModel;

    /**
     * Each argument is assigned to the same-named field. Many arguments share a type: FormSpinner,
     * TwoTextBinding, TextView, EditText, Guideline and SimpleDraweeView. Swapping two of them at
     * a call site still compiles but silently wires the wrong views.
     */
    protected ReviewPostBinding3(Object bindingComponent, View root, int localFieldCount,
            FormSpinner spinner, TwoTextBinding label, MaterialButton submitButton,
            SimpleDraweeView photo, MaterialButton photoButton,
            ReviewPostCategoryTagListView categoryTags, TextView counterText,
            ScrollTextBinding scrollText, TextView subtitleText, TextView helpText,
            ImageButton clearButton, EditText nameInput, Guideline guidelineStart,
            Guideline guidelineMiddle, Guideline guidelineEnd, TwoTextBinding fitLabel,
            View divider, GenderSelectionView genderSelector, TextView ratingText,
            EditText contentInput, TwoTextBinding lengthLabel, TextView submitText,
            TextView hintText, SimpleDraweeView imageView, FormSpinner heightSpinner,
            TwoTextBinding heightLabel, FormSpinner lengthSpinner, TwoTextBinding colorLabel,
            ReviewPostItemBinding itemCount, ImageViewsBinding imageViews, TwoTextBinding sizeLabel,
            FormSpinner sizeSpinner, TwoTextBinding sexLabel) {
        super(bindingComponent, root, localFieldCount);
        this.spinner = spinner;
        this.label = label;
        this.submitButton = submitButton;
        this.photo = photo;
        this.photoButton = photoButton;
        this.categoryTags = categoryTags;
        this.counterText = counterText;
        this.scrollText = scrollText;
        this.subtitleText = subtitleText;
        this.helpText = helpText;
        this.clearButton = clearButton;
        this.nameInput = nameInput;
        this.guidelineStart = guidelineStart;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineEnd = guidelineEnd;
        this.fitLabel = fitLabel;
        this.divider = divider;
        this.genderSelector = genderSelector;
        this.ratingText = ratingText;
        this.contentInput = contentInput;
        this.lengthLabel = lengthLabel;
        this.submitText = submitText;
        this.hintText = hintText;
        this.imageView = imageView;
        this.heightSpinner = heightSpinner;
        this.heightLabel = heightLabel;
        this.lengthSpinner = lengthSpinner;
        this.colorLabel = colorLabel;
        this.itemCount = itemCount;
        this.imageViews = imageViews;
        this.sizeLabel = sizeLabel;
        this.sizeSpinner = sizeSpinner;
        this.sexLabel = sexLabel;
    }

    /**
     * This binding has two independent variables: categoryModel, a QaMasterReviewType, and
     * tagModel, a ReviewPostViewModel2. Subclasses implement both setters.
     */
    public abstract void setCategoryModel(QaMasterReviewType categoryModel);

    public abstract void setTagModel(ReviewPostViewModel2 tagModel);

    public QaMasterReviewType getCategoryModel() {
        return categoryModel;
    }

    public ReviewPostViewModel2 getTagModel() {
        return tagModel;
    }
}
