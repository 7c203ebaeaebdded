/*
 * Binds an item review to a detail layout with an included star rating view. The layout covers the
 * comment, the fit and foot size labels, a size and color summary, the review image, category
 * tags, the date, the rating text, the avatar and the reviewer name. setItem stores the review and
 * sets bit 0x2, and invalidateAll sets 0x4 and also invalidates the star binding. A change
 * reported by the star binding, local field 0, sets 0x1. executeBindings copies and clears the
 * bits under the lock. On 0x2 or 0x4 it reads every value once, works out the visibilities and
 * writes all views. On every pass it runs the star binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import app.itemcolor.ItemReview;
import app.model.Reviewer;
import app.model.ZetaReview;
import app.qa.answer.AvatarImageResolver;
import jp.ralvebex.android.dailystyling.ui.common.ReviewCategoryTagListView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReviewDetailBinding2 extends ReviewBinding {

	/**
	 * Sixteen slots; the content layout in slot 1 includes the stars layout, whose binding lands
	 * in slot 12 as ratingView.
	 */
	private static final IncludedLayouts includes = new IncludedLayouts(16);
	private static final SparseIntArray viewsWithIds;
	static {
		includes.setIncludes(1, new String[] {"view_review_stars"},
				new int[] {12},
				new int[] {jp.ralvebex.android.dailystyling.R.layout.view_review_stars});
		// The guideline, divider and barrier carry no binding tags and are found by id into slots
		// 13 to 15.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.end_guideline, 13);
		viewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.divider_user_are, 14);
		viewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.barrier, 15);
	}
	private final ConstraintLayout contentLayout;
	private final FrameLayout root;

	public ReviewDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
	}
	private ReviewDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (Barrier) bindings[15]
			, (TextView) bindings[9]
			, (View) bindings[14]
			, (Guideline) bindings[13]
			, (TextView) bindings[7]
			, (TextView) bindings[5]
			, (SimpleDraweeView) bindings[10]
			, (TextView) bindings[6]
			, (ImageScaleBinding) bindings[12]
			, (ReviewCategoryTagListView) bindings[8]
			, (TextView) bindings[11]
			, (TextView) bindings[4]
			, (SimpleDraweeView) bindings[2]
			, (TextView) bindings[3]
			);
		this.commentText.setTag(null);
		this.fitLabelText.setTag(null);
		this.footSizeLabelText.setTag(null);
		this.root = (FrameLayout) bindings[0];
		this.root.setTag(null);
		this.contentLayout = (ConstraintLayout) bindings[1];
		this.contentLayout.setTag(null);
		this.reviewerImage.setTag(null);
		this.sizeAndColorText.setTag(null);
		// Registers the star binding as a contained child; the pass-through calls in
		// hasPendingBindings, invalidateAll and executeBindings go to it.
		setContainedBinding(this.ratingView);
		this.categoryTagListView.setTag(null);
		this.dateText.setTag(null);
		this.ratingText.setTag(null);
		this.avatarImage.setTag(null);
		this.reviewerNameText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work inside the star binding counts as pending here too.
		if (ratingView.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x4L;
		}
		ratingView.invalidateAll();
		requestRebind();
	}

	private boolean onChangeStars(ImageScaleBinding stars, int fieldId) {
		// Only fieldId 0 is handled. It sets 0x1, which on its own leads only to the star
		// binding's executeBindingsOn call and no view writes here.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeStars((ImageScaleBinding) object, fieldId);
		}
		return false;
	}

	@Override
	public void setItem(ItemReview newItem) {
		this.mItem = newItem;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ItemReview item = this.mItem;
		// 0x6 is the review bit 0x2 or the invalidate bit 0x4.
		long itemDirty = dirtyFlags & 0x6L;
		String itemGetFitLabelGetContext;
		int categoryTagListVisibility;
		float itemGetRating;
		String reviewerName;
		int fitLabelVisibility;
		String stringFormatItemGetSizeSummary;
		String itemGetFootSizeLabelGetContext;
		List itemGetReviewCategories;
		String itemReviewComment;
		String ratingLabel;
		String itemReviewImageUrl;
		String itemGetFormatDateGetContext;
		int ratingViewVisibility;
		int footSizeLabelVisibility;
		int reviewerImageVisibility;
		String itemGetAvatarImage;
		if (itemDirty != 0) {
			String itemGetSizeSummary;
			boolean itemIsFitReview;
			boolean itemHasComment;
			boolean itemHasRating;
			ZetaReview itemReview;
			AvatarImageResolver itemGetRatingState;
			boolean itemIsDisplayReview;
			if (item != null) {
				// Three labels are formatted with the root view's context, so they follow that
				// context's resources.
				itemGetFitLabelGetContext = item.getFitLabel(getRoot().getContext());
				itemGetFormatDateGetContext = item.formatDate(getRoot().getContext());
				itemGetSizeSummary = item.getSizeSummary();
				itemGetAvatarImage = item.getAvatarImage();
				itemGetRating = item.getRating();
				itemIsFitReview = item.isFitReview();
				itemGetReviewCategories = item.getReviewCategories();
				itemGetFootSizeLabelGetContext = item.getFootSizeLabel(getRoot().getContext());
				itemHasComment = item.getHasComment();
				itemHasRating = item.hasRating();
				itemReview = item.getReview();
				itemGetRatingState = item.getRatingState();
				itemIsDisplayReview = item.isDisplayReview();
			} else {
				// A null review gives a rating of 0 and all flags false. That hides the foot size
				// label, review image, rating view and fit label.
				itemGetRating = 0f;
				itemIsDisplayReview = false;
				itemGetFootSizeLabelGetContext = null;
				itemGetFitLabelGetContext = null;
				itemGetFormatDateGetContext = null;
				itemGetSizeSummary = null;
				itemGetAvatarImage = null;
				itemIsFitReview = false;
				itemGetReviewCategories = null;
				itemHasComment = false;
				itemHasRating = false;
				itemReview = null;
				itemGetRatingState = null;
			}
			if (itemDirty != 0) {
				// Each pair of bits records the branch a flag took: 0x10/0x8 fit review,
				// 0x400/0x200 comment, 0x100/0x80 rating, 0x40/0x20 display review, and further
				// down 0x1000/0x800 empty categories.
				dirtyFlags |= itemIsFitReview ? 0x10L : 0x8L;
			}
			if ((dirtyFlags & 0x6L) != 0) {
				dirtyFlags |= itemHasComment ? 0x400L : 0x200L;
			}
			if ((dirtyFlags & 0x6L) != 0) {
				dirtyFlags |= itemHasRating ? 0x100L : 0x80L;
			}
			if ((dirtyFlags & 0x6L) != 0) {
				dirtyFlags |= itemIsDisplayReview ? 0x40L : 0x20L;
			}
			// The size summary is the single argument of the size and color format string; a null
			// review still formats it, with a null argument.
			stringFormatItemGetSizeSummary = String.format(sizeAndColorText.getResources().getString(jp.ralvebex.android.dailystyling.R.string.item_review_size_and_color_label), itemGetSizeSummary);
			// Starts hidden and is switched to VISIBLE below unless the category list is known to
			// be empty.
			categoryTagListVisibility = View.GONE;
			footSizeLabelVisibility = itemIsFitReview ? View.VISIBLE : View.GONE;
			reviewerImageVisibility = itemHasComment ? View.VISIBLE : View.GONE;
			ratingViewVisibility = itemHasRating ? View.VISIBLE : View.GONE;
			fitLabelVisibility = itemIsDisplayReview ? View.VISIBLE : View.GONE;
			boolean itemReviewCategoriesIsEmpty;
			// A null list leaves the empty flag false, so the tag list ends up VISIBLE and
			// setItems receives null.
			if (itemGetReviewCategories != null) {
				itemReviewCategoriesIsEmpty = itemGetReviewCategories.isEmpty();
			} else {
				itemReviewCategoriesIsEmpty = false;
			}
			if ((dirtyFlags & 0x6L) != 0) {
				dirtyFlags |= itemReviewCategoriesIsEmpty ? 0x1000L : 0x800L;
			}
			Reviewer itemReviewReviewer;
			// Comment, image URL and reviewer all come from the nested review; a null nested
			// review leaves all three null.
			if (itemReview != null) {
				itemReviewReviewer = itemReview.getReviewer();
				itemReviewImageUrl = itemReview.getImageUrl();
				itemReviewComment = itemReview.getComment();
			} else {
				itemReviewComment = null;
				itemReviewReviewer = null;
				itemReviewImageUrl = null;
			}
			// The rating text comes from resolve() on the rating state object, or is null when
			// there is none.
			if (itemGetRatingState != null) {
				ratingLabel = itemGetRatingState.resolve();
			} else {
				ratingLabel = null;
			}
			// Example: an empty list stays GONE, while a list of two categories, or a null list,
			// becomes VISIBLE.
			if (!itemReviewCategoriesIsEmpty) {
				categoryTagListVisibility = View.VISIBLE;
			}
			// A null reviewer gives a null name instead of failing.
			if (itemReviewReviewer != null) {
				reviewerName = itemReviewReviewer.getName();
			} else {
				reviewerName = null;
			}
		} else {
			itemGetRating = 0f;
			itemGetFootSizeLabelGetContext = null;
			itemReviewImageUrl = null;
			itemReviewComment = null;
			stringFormatItemGetSizeSummary = null;
			itemGetFitLabelGetContext = null;
			// These zeros are never applied, because the view writes below run only when 0x6 is
			// set.
			ratingViewVisibility = 0;
			reviewerImageVisibility = 0;
			footSizeLabelVisibility = 0;
			fitLabelVisibility = 0;
			itemGetAvatarImage = null;
			ratingLabel = null;
			itemGetFormatDateGetContext = null;
			itemGetReviewCategories = null;
			reviewerName = null;
			categoryTagListVisibility = 0;
		}
		if ((dirtyFlags & 0x6L) != 0) {
			TextViewBindingAdapter.setText(this.commentText, itemReviewComment);
			TextViewBindingAdapter.setText(this.fitLabelText, itemGetFitLabelGetContext);
			this.fitLabelText.setVisibility(fitLabelVisibility);
			TextViewBindingAdapter.setText(this.footSizeLabelText, itemGetFootSizeLabelGetContext);
			this.footSizeLabelText.setVisibility(footSizeLabelVisibility);
			// The review image's visibility follows hasComment, not whether an image URL exists.
			this.reviewerImage.setVisibility(reviewerImageVisibility);
			this.reviewerImage.setImageURI(itemReviewImageUrl);
			TextViewBindingAdapter.setText(this.sizeAndColorText, stringFormatItemGetSizeSummary);
			// The rating sets the star binding's scale, and the star view's root visibility
			// follows hasRating.
			this.ratingView.setScale(itemGetRating);
			this.ratingView.getRoot().setVisibility(ratingViewVisibility);
			this.categoryTagListView.setVisibility(categoryTagListVisibility);
			this.categoryTagListView.setItems(itemGetReviewCategories);
			TextViewBindingAdapter.setText(this.dateText, itemGetFormatDateGetContext);
			TextViewBindingAdapter.setText(this.ratingText, ratingLabel);
			this.avatarImage.setImageURI(itemGetAvatarImage);
			TextViewBindingAdapter.setText(this.reviewerNameText, reviewerName);
		}
		// Runs on every pass, including when only the star binding's bit 0x1 was set.
		ViewDataBinding.executeBindingsOn(this.ratingView);
	}
	// dirty flag
	private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
