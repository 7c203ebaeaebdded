/*
 * Abstract binding base for a review posting form. It stores references to the form's views and to
 * nested bindings for included layouts (TwoTextBinding, ScrollTextBinding, ReviewPostItemBinding,
 * ImageViewsBinding), all handed over by a subclass constructor. Two variables, a
 * QaMasterReviewType and a ReviewPostViewModel2, are set through abstract setters that a subclass
 * implements and are read back through plain getters. No binding logic lives in this class.
 */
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

public abstract class ReviewPostBinding3 extends ViewDataBinding {
    public final FormSpinner ageSpinner;
    /**
     * This is a nested binding, not a view, so its views are reached through its own fields or
     * getRoot(); the same holds for every TwoTextBinding field below.
     */
    public final TwoTextBinding ageLabel;
    public final MaterialButton postButton;
    public final SimpleDraweeView itemImage;
    public final MaterialButton cancelButton;
    public final ReviewPostCategoryTagListView categoryTagList;
    public final TextView categoryLabel;
    public final ScrollTextBinding caution;
    public final TextView cautionLabel;
    public final TextView cautionPhotoSizeLabel;
    public final ImageButton deletePhotoButton;
    public final EditText contentEdit;
    /**
     * The three Guideline fields are layout anchors only and carry no content to bind.
     */
    public final Guideline contentGuidelineBottom;
    public final Guideline contentGuidelineEnd;
    public final Guideline contentGuidelineStart;
    public final TwoTextBinding contentLabel;
    public final View dividerItemInfo;
    public final GenderSelectionView genderSelection;
    public final TextView genderLabel;
    public final EditText heightEdit;
    public final TwoTextBinding heightLabel;
    public final TextView infoLabel;
    public final TextView itemName;
    public final SimpleDraweeView photo;
    public final FormSpinner shoeSizeSpinner;
    public final TwoTextBinding shoeSizeLabel;
    public final FormSpinner sizeSpinner;
    public final TwoTextBinding sizeLabel;
    /**
     * A nested binding whose own variable is a BoxSkuDpo, set through its setViewModel.
     */
    public final ReviewPostItemBinding boxSku;
    public final ImageViewsBinding stars;
    public final TwoTextBinding starScoreLabel;
    public final FormSpinner weightSpinner;
    public final TwoTextBinding weightLabel;
    /**
     * The constructor assigns neither variable field, so both getters return null until something
     * assigns them.
     */
    protected QaMasterReviewType categoryModel;
    protected ReviewPostViewModel2 tagModel;

    /**
     * All views are matched by position, and many neighbours share a type (TextView, FormSpinner,
     * TwoTextBinding, Guideline). A subclass that passes two of them in swapped order still
     * compiles but wires the wrong view to a field, so keep the call order aligned with this list.
     */
    protected ReviewPostBinding3(Object bindingComponent, View root, int localFieldCount,
            FormSpinner ageSpinner, TwoTextBinding ageLabel, MaterialButton postButton,
            SimpleDraweeView itemImage, MaterialButton cancelButton,
            ReviewPostCategoryTagListView categoryTagList, TextView categoryLabel,
            ScrollTextBinding caution, TextView cautionLabel, TextView cautionPhotoSizeLabel,
            ImageButton deletePhotoButton, EditText contentEdit, Guideline contentGuidelineBottom,
            Guideline contentGuidelineEnd, Guideline contentGuidelineStart, TwoTextBinding contentLabel,
            View dividerItemInfo, GenderSelectionView genderSelection, TextView genderLabel,
            EditText heightEdit, TwoTextBinding heightLabel, TextView infoLabel,
            TextView itemName, SimpleDraweeView photo, FormSpinner shoeSizeSpinner,
            TwoTextBinding shoeSizeLabel, FormSpinner sizeSpinner, TwoTextBinding sizeLabel,
            ReviewPostItemBinding boxSku, ImageViewsBinding stars, TwoTextBinding starScoreLabel,
            FormSpinner weightSpinner, TwoTextBinding weightLabel) {
        // localFieldCount tells the base class how many observable slots the subclass will use.
        super(bindingComponent, root, localFieldCount);
        this.ageSpinner = ageSpinner;
        this.ageLabel = ageLabel;
        this.postButton = postButton;
        this.itemImage = itemImage;
        this.cancelButton = cancelButton;
        this.categoryTagList = categoryTagList;
        this.categoryLabel = categoryLabel;
        this.caution = caution;
        this.cautionLabel = cautionLabel;
        this.cautionPhotoSizeLabel = cautionPhotoSizeLabel;
        this.deletePhotoButton = deletePhotoButton;
        this.contentEdit = contentEdit;
        this.contentGuidelineBottom = contentGuidelineBottom;
        this.contentGuidelineEnd = contentGuidelineEnd;
        this.contentGuidelineStart = contentGuidelineStart;
        this.contentLabel = contentLabel;
        this.dividerItemInfo = dividerItemInfo;
        this.genderSelection = genderSelection;
        this.genderLabel = genderLabel;
        this.heightEdit = heightEdit;
        this.heightLabel = heightLabel;
        this.infoLabel = infoLabel;
        this.itemName = itemName;
        this.photo = photo;
        this.shoeSizeSpinner = shoeSizeSpinner;
        this.shoeSizeLabel = shoeSizeLabel;
        this.sizeSpinner = sizeSpinner;
        this.sizeLabel = sizeLabel;
        this.boxSku = boxSku;
        this.stars = stars;
        this.starScoreLabel = starScoreLabel;
        this.weightSpinner = weightSpinner;
        this.weightLabel = weightLabel;
    }

    /**
     * Abstract, so each subclass decides how a new value reaches the views.
     */
    public abstract void setCategoryModel(QaMasterReviewType categoryModel);

    public abstract void setTagModel(ReviewPostViewModel2 tagModel);

    /**
     * Returns the field directly, without a copy or a null check.
     */
    public QaMasterReviewType getCategoryModel() {
        return categoryModel;
    }

    public ReviewPostViewModel2 getTagModel() {
        return tagModel;
    }
}
