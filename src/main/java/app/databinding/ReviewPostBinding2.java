/*
 * Binds a review confirmation screen to two sources. The first is ReviewPostConfirmParams, whose
 * getters are read whenever the params are set or everything is invalidated. The second is
 * ReviewPostViewModel, whose attention and uploading LiveData are observed. The review type,
 * tested by CategoryKt.isApparel and isShoes, decides which rows appear: apparel shows product
 * name and weight rows, shoes shows body type rows, and either one shows fit level rows. Setters
 * and change callbacks only mark bits in mDirtyFlags. executeBindings takes and clears those bits
 * under a lock, derives more bits from review type and fit level, sets the views, and then runs
 * the three included bindings.
 */
package app.databinding;

import android.view.View;

import adapters.TextBindingAdapter;
import app.binding.BindingAdapters;
import app.model.Foot;
import app.model.QaMasterAge;
import app.model.QaMasterReviewType;
import app.model.QaMasterWeight;
import app.styling.BoxSkuDpo;
import app.util.CategoryKt;
import jp.ralvebex.android.dailystyling.gateways.enums.Gender;
import jp.ralvebex.android.dailystyling.gateways.enums.MasterSize;
import jp.ralvebex.android.dailystyling.ui.review.post.ReviewPostConfirmFragment.ReviewPostConfirmParams;
import jp.ralvebex.android.dailystyling.ui.review.post.ReviewPostViewModel;

public class ReviewPostBinding2 extends ReviewPostBinding  {

    /**
     * Both tables are built once per class and handed to mapBindings by the public constructor.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 41 slots match the array size given to mapBindings, so every index below must stay
        // under 41.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // Slot 0, the root, includes the progress bar layout at index 23, which the private
        // constructor casts to ProgressOverlayBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_content_loading_progress_bar"},
            new int[] {23},
            new int[] {jp.ralvebex.android.dailystyling.R.layout.view_content_loading_progress_bar});
        // Slot 1 includes two layouts at indexes 21 and 22, which the private constructor casts to
        // ReviewPostItemBinding and ImageViewsBinding.
        sIncludes.setIncludes(1, 
            new String[] {"view_box_sku", "view_review_stars_poor"},
            new int[] {21, 22},
            new int[] {jp.ralvebex.android.dailystyling.R.layout.view_box_sku, jp.ralvebex.android.dailystyling.R.layout.view_review_stars_poor});
        // Views with these ids get fixed indexes 24 to 40. These labels, dividers, buttons and
        // guidelines are passed to the parent but receive no values in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.divider_item_info, 24);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.star_score_label, 25);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.content_label, 26);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.content_divider, 27);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.category_label, 28);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.categories, 29);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.info_label, 30);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.gender_label, 31);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.gender_divider, 32);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.age_label, 33);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.age_divider, 34);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.caution_photo_size_label, 35);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.back, 36);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.ok, 37);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.content_guideline_start, 38);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.content_guideline_end, 39);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.content_guideline_bottom, 40);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at index 1 holding the two included layouts; only its tag is touched here.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings fills a 41-slot array from the root view; the private constructor reads each
     * view from it by index.
     */
    public ReviewPostBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ReviewPostBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable ids, 0 to 4, that onFieldChange dispatches. Slots are
        // cast by position, so any index moved in the layout must be matched here.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[19]
            , (ProgressOverlayBinding) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (ReviewPostItemBinding) bindings[21]
            , (ImageViewsBinding) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Tags are cleared on the views that receive bound values, once they have been found.
        this.ageRangeText.setTag(null);
        this.attentionText.setTag(null);
        this.nickname.setTag(null);
        this.genderText.setTag(null);
        this.productName.setTag(null);
        this.productNameSubTitleDivider.setTag(null);
        this.productNameSubTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.content.setTag(null);
        this.photoImage.setTag(null);
        // The progress overlay include is registered as a child; productPreview and ratingPreview
        // are registered the same way below.
        setContainedBinding(this.photoImageLoading);
        this.bodyTypeText.setTag(null);
        this.bodyTypeDivider.setTag(null);
        this.bodyTypeTitle.setTag(null);
        this.fitLevelText.setTag(null);
        this.fitLevelDivider.setTag(null);
        this.fitLevelTitle.setTag(null);
        setContainedBinding(this.productPreview);
        setContainedBinding(this.ratingPreview);
        this.userBodyTypeImage.setTag(null);
        this.weightRangeText.setTag(null);
        this.weightRangeDivider.setTag(null);
        this.weightRangeTitle.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run, so invalidateAll overwrites its all-ones
        // value with 0x80 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment. 0x80 alone forces a full pass because masks 0xa0,
                // 0xc3, 0xc1 and 0xc2 all include it, and the derived bits follow from those
                // branches.
                mDirtyFlags = 0x80L;
        }
        // Each included binding is invalidated as well, so all three rebind with this one.
        productPreview.invalidateAll();
        ratingPreview.invalidateAll();
        photoImageLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock; after that, any pending child makes this binding
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productPreview.hasPendingBindings()) {
            return true;
        }
        if (ratingPreview.hasPendingBindings()) {
            return true;
        }
        if (photoImageLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed to the three included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        productPreview.setLifecycleOwner(lifecycleOwner);
        ratingPreview.setLifecycleOwner(lifecycleOwner);
        photoImageLoading.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setReviewViewModel(ReviewPostConfirmParams ReviewViewModel) {
        // Bit 0x20 is part of mask 0xa0, so the next pass re-reads every getter of the params. The
        // params object is not observed, so its getters are read only when this bit or 0x80 is
        // set. Property id 62 is notified afterward.
        this.reviewViewModel = ReviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setPhotoViewModel(ReviewPostViewModel PhotoViewModel) {
        // Bit 0x40 is part of 0xc3, 0xc1 and 0xc2, so the next pass fetches and re-registers both
        // LiveData of the new view model. Property id 114 is then notified.
        this.photoViewModel = PhotoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // In executeBindings, ids 0 and 1 are registered for getAttentionName() and
        // getUploading(); ids 2 to 4 are cast to the three included binding types. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePhotoViewModelAttentionLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangePhotoViewModelLoadingLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangePhotoImageLoading((ProgressOverlayBinding) object, fieldId);
            case 3 :
                return onChangeRatingPreview((ImageViewsBinding) object, fieldId);
            case 4 :
                return onChangeProductPreview((ReviewPostItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks one bit only for fieldId 0 and returns true so the caller can
     * request a rebind; other field ids return false. Id 0 sets 0x1, which selects mask 0xc1 and
     * redoes the attention text.
     */
    private boolean onChangePhotoViewModelAttentionLiveData(androidx.lifecycle.LiveData PhotoViewModelAttentionLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 sets 0x2, which selects mask 0xc2 and redoes the upload overlay.
     */
    private boolean onChangePhotoViewModelLoadingLiveData(androidx.lifecycle.LiveData PhotoViewModelLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Ids 2, 3 and 4 mark 0x4, 0x8 and 0x10, which keep mDirtyFlags non-zero so hasPendingBindings
     * reports true until the next pass.
     */
    private boolean onChangePhotoImageLoading(ProgressOverlayBinding PhotoImageLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingPreview(ImageViewsBinding RatingPreview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductPreview(ReviewPostItemBinding ProductPreview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so changes that arrive during the pass
        // set fresh bits and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewPostConfirmParams reviewViewModel = this.reviewViewModel;
        ReviewPostViewModel photoViewModel = this.photoViewModel;
        // This starts as true so the apparel-or-shoes step below can work as a short-circuit OR,
        // keeping true when apparel already holds.
        boolean reviewViewModelReviewTypeIsApparelOrShoes = true;
        int reviewViewModelReviewTypeIsApparelOrShoesViewVISIBLEViewGONE = 0;
        QaMasterWeight reviewViewModelStyleInfo = null;
        java.lang.String styleInfoWeightRange = null;
        boolean reviewViewModelReviewTypeIsOther512 = false;
        boolean reviewViewModelReviewTypeIsOther1024 = false;
        java.lang.String reviewViewModelNickname = null;
        java.lang.String photoViewModelAttentionValue = null;
        java.lang.Boolean photoViewModelLoadingValue = null;
        androidx.lifecycle.LiveData photoViewModelAttention = null;
        androidx.lifecycle.LiveData photoViewModelLoading = null;
        QaMasterAge reviewViewModelSizeInfo = null;
        java.lang.String sizeInfoAgeRange = null;
        java.lang.String reviewViewModelSubtitle = null;
        java.lang.String reviewViewModelAvatarImageUrl = null;
        BoxSkuDpo reviewViewModelSku = null;
        java.lang.String reviewViewModelContent = null;
        android.net.Uri reviewViewModelImageUri = null;
        java.lang.String reviewViewModelBodyTypeName = null;
        int reviewViewModelReviewTypeIsOther512ViewGONEViewVISIBLEViewGONEViewVISIBLE = 0;
        int reviewViewModelReviewTypeIsOther1024ViewGONEViewVISIBLEViewGONEViewVISIBLE = 0;
        float reviewViewModelRating = 0.0F;
        MasterSize reviewViewModelFitLevel = null;
        boolean reviewViewModelFitLevelNameResIdZero = false;
        Gender reviewViewModelGender = null;
        Foot reviewViewModelBodyType = null;
        int reviewViewModelGenderNameResId = 0;
        QaMasterReviewType reviewViewModelReviewType = null;
        java.lang.String reviewViewModelFitLevelNameText = null;
        java.lang.String reviewViewModelFitLevelText = null;
        boolean photoViewModelLoadingValueStylePhotoPhotoViewModelLoadingValue = false;
        int reviewViewModelSizeInfoNameResId = 0;

        // The params branch runs for a new params object (0x20) or a full invalidation (0x80).
        if ((dirtyFlags & 0xa0L) != 0) {

                // With null params every value stays null, the rating stays 0.0F and both resource
                // ids stay 0.
                if (reviewViewModel != null) {
                    // read reviewViewModel.styleInfo
                    reviewViewModelStyleInfo = reviewViewModel.getStyleInfo();
                    // read reviewViewModel.sku
                    reviewViewModelSku = reviewViewModel.getSku();
                    // read reviewViewModel.avatarImageUrl
                    reviewViewModelAvatarImageUrl = reviewViewModel.getAvatarImageUrl();
                    // read reviewViewModel.subtitle
                    reviewViewModelSubtitle = reviewViewModel.getSubtitle();
                    // read reviewViewModel.sizeInfo
                    reviewViewModelSizeInfo = reviewViewModel.getSizeInfo();
                    // read reviewViewModel.gender
                    reviewViewModelGender = reviewViewModel.getGender();
                    // read reviewViewModel.fitLevel
                    reviewViewModelFitLevel = reviewViewModel.getFitLevel();
                    // read reviewViewModel.imageUri
                    reviewViewModelImageUri = reviewViewModel.getImageUri();
                    // read reviewViewModel.bodyType
                    reviewViewModelBodyType = reviewViewModel.getBodyType();
                    // read reviewViewModel.rating
                    reviewViewModelRating = reviewViewModel.getRating();
                    // read reviewViewModel.reviewType
                    reviewViewModelReviewType = reviewViewModel.getReviewType();
                    // read reviewViewModel.nickname
                    reviewViewModelNickname = reviewViewModel.getNickname();
                    // read reviewViewModel.content
                    reviewViewModelContent = reviewViewModel.getContent();
                }


                // Nested values fall back to null when their holder is null, so the age and weight
                // texts bind null.
                if (reviewViewModelStyleInfo != null) {
                    // read reviewViewModel.styleInfo.weightRange
                    styleInfoWeightRange = reviewViewModelStyleInfo.getWeightRange();
                }


                if (reviewViewModelSizeInfo != null) {
                    // read reviewViewModel.sizeInfo.ageRange
                    sizeInfoAgeRange = reviewViewModelSizeInfo.getAgeRange();
                }


                // A null gender leaves resource id 0, which later clears the gender text instead
                // of looking up a string.
                if (reviewViewModelGender != null) {
                    // read reviewViewModel.gender.nameResId
                    reviewViewModelGenderNameResId = reviewViewModelGender.getNameResId();
                }


                // The fit level's resource id is kept in reviewViewModelSizeInfoNameResId, which
                // stays 0 when getFitLevel() returns null.
                if (reviewViewModelFitLevel != null) {
                    // read reviewViewModel.fitLevel.nameResId
                    reviewViewModelSizeInfoNameResId = reviewViewModelFitLevel.getNameResId();
                }


                if (reviewViewModelBodyType != null) {
                    // read reviewViewModel.bodyType.name
                    reviewViewModelBodyTypeName = reviewViewModelBodyType.getName();
                }

                // read CategoryKt.isApparel(reviewViewModel.reviewType)
                reviewViewModelReviewTypeIsOther512 = CategoryKt.isApparel(reviewViewModelReviewType);
                // read CategoryKt.isShoes(reviewViewModel.reviewType)
                reviewViewModelReviewTypeIsOther1024 = CategoryKt.isShoes(reviewViewModelReviewType);
            // Derived bits record the isApparel result: true sets 0x8000 and 0x200, false sets
            // 0x4000 and 0x100. The next block sets 0x800 or 0x400 for isShoes in the same way.
            if((dirtyFlags & 0xa0L) != 0) {
                if(reviewViewModelReviewTypeIsOther512) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(reviewViewModelReviewTypeIsOther1024) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read reviewViewModel.fitLevel.nameResId == 0
                reviewViewModelFitLevelNameResIdZero = reviewViewModelSizeInfoNameResId == 0;
                // read reviewViewModel.reviewType.isApparel ? View.VISIBLE : View.GONE
                reviewViewModelReviewTypeIsOther512ViewGONEViewVISIBLEViewGONEViewVISIBLE = ((reviewViewModelReviewTypeIsOther512) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read reviewViewModel.reviewType.isShoes ? View.VISIBLE : View.GONE
                reviewViewModelReviewTypeIsOther1024ViewGONEViewVISIBLEViewGONEViewVISIBLE = ((reviewViewModelReviewTypeIsOther1024) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // A zero fit-level id sets 0x20000 and a non-zero id sets 0x10000. Only 0x10000 is
            // tested below, where it guards the string lookup.
            if((dirtyFlags & 0xa0L) != 0) {
                if(reviewViewModelFitLevelNameResIdZero) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // 0xc3 is the union of 0xc1 and 0xc2, so this block runs for either LiveData change, a new
        // photo view model, or a full invalidation.
        if ((dirtyFlags & 0xc3L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // With no photo view model the LiveData stays null; registering null at id 0
                    // leaves that id without an observer, and the attention value is null.
                    if (photoViewModel != null) {
                        // read photoViewModel.attention
                        photoViewModelAttention = photoViewModel.getAttentionName();
                    }
                    updateLiveDataRegistration(0, photoViewModelAttention);


                    if (photoViewModelAttention != null) {
                        // read photoViewModel.attention.getValue()
                        photoViewModelAttentionValue = (java.lang.String) photoViewModelAttention.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // getUploading() is registered at id 1. safeUnbox turns a missing value into
                    // false, so setLoading then receives false.
                    if (photoViewModel != null) {
                        // read photoViewModel.loading
                        photoViewModelLoading = photoViewModel.getUploading();
                    }
                    updateLiveDataRegistration(1, photoViewModelLoading);


                    if (photoViewModelLoading != null) {
                        // read photoViewModel.loading.getValue()
                        photoViewModelLoadingValue = (java.lang.Boolean) photoViewModelLoading.getValue();
                    }

                    // read safeUnbox(photoViewModel.loading.getValue())
                    photoViewModelLoadingValueStylePhotoPhotoViewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(photoViewModelLoadingValue);
            }
        }
        // If apparel is true, the preset true stays; otherwise the shoes result is taken. For
        // example, apparel false and shoes true gives true, while both false gives false.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read reviewViewModel.reviewType.isApparel || reviewViewModel.reviewType.isShoes
                if (!reviewViewModelReviewTypeIsOther512) {
                    reviewViewModelReviewTypeIsApparelOrShoes = reviewViewModelReviewTypeIsOther1024;
                }
            // 0x2000 records a true apparel-or-shoes result and 0x1000 a false one.
            if((dirtyFlags & 0xa0L) != 0) {
                if(reviewViewModelReviewTypeIsApparelOrShoes) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // The combined result becomes VISIBLE or GONE for the three fit level views.
                reviewViewModelReviewTypeIsApparelOrShoesViewVISIBLEViewGONE = ((reviewViewModelReviewTypeIsApparelOrShoes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // getString runs only when the fit level id is non-zero, because a resource id of 0 cannot
        // be looked up.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read context.getString(reviewViewModel.fitLevel.nameResId)
                reviewViewModelFitLevelNameText = getRoot().getContext().getString(reviewViewModelSizeInfoNameResId);
        }
        // For example, a null fit level gives id 0, so the com_label_empty string is used; a fit
        // level with a non-zero id shows that string from the root context.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read reviewViewModel.fitLevel.nameResId == 0 ? @string/com_label_empty : context.getString(reviewViewModel.fitLevel.nameResId)
                reviewViewModelFitLevelText = ((reviewViewModelFitLevelNameResIdZero) ? (this.fitLevelText.getResources().getString(jp.ralvebex.android.dailystyling.R.string.com_label_empty)) : (reviewViewModelFitLevelNameText));
        }
        // All params-driven views are set together. For an apparel review type, the product name,
        // weight and fit level rows become VISIBLE and the body type rows GONE. When both type
        // checks are false, all three groups are GONE.
        if ((dirtyFlags & 0xa0L) != 0) {

            TextBindingAdapter.setText(this.ageRangeText, sizeInfoAgeRange);
            TextBindingAdapter.setText(this.nickname, reviewViewModelNickname);
            // A non-zero gender id is passed as a string resource; zero clears the text with null.
            if (reviewViewModelGenderNameResId != 0) {
                this.genderText.setText(reviewViewModelGenderNameResId);
            } else {
                this.genderText.setText(null);
            }
            TextBindingAdapter.setText(this.productName, reviewViewModelSubtitle);
            // The product name, its subtitle and its divider follow the isApparel result, as do
            // the weight rows further down.
            this.productName.setVisibility(reviewViewModelReviewTypeIsOther512ViewGONEViewVISIBLEViewGONEViewVISIBLE);
            this.productNameSubTitleDivider.setVisibility(reviewViewModelReviewTypeIsOther512ViewGONEViewVISIBLEViewGONEViewVISIBLE);
            this.productNameSubTitle.setVisibility(reviewViewModelReviewTypeIsOther512ViewGONEViewVISIBLEViewGONEViewVISIBLE);
            TextBindingAdapter.setText(this.content, reviewViewModelContent);
            this.photoImage.setImageURI(reviewViewModelImageUri);
            TextBindingAdapter.setText(this.bodyTypeText, reviewViewModelBodyTypeName);
            // The body type text, divider and title follow the isShoes result.
            this.bodyTypeText.setVisibility(reviewViewModelReviewTypeIsOther1024ViewGONEViewVISIBLEViewGONEViewVISIBLE);
            this.bodyTypeDivider.setVisibility(reviewViewModelReviewTypeIsOther1024ViewGONEViewVISIBLEViewGONEViewVISIBLE);
            this.bodyTypeTitle.setVisibility(reviewViewModelReviewTypeIsOther1024ViewGONEViewVISIBLEViewGONEViewVISIBLE);
            TextBindingAdapter.setText(this.fitLevelText, reviewViewModelFitLevelText);
            // The fit level text, divider and title are shown when either type check holds.
            this.fitLevelText.setVisibility(reviewViewModelReviewTypeIsApparelOrShoesViewVISIBLEViewGONE);
            this.fitLevelDivider.setVisibility(reviewViewModelReviewTypeIsApparelOrShoesViewVISIBLEViewGONE);
            this.fitLevelTitle.setVisibility(reviewViewModelReviewTypeIsApparelOrShoesViewVISIBLEViewGONE);
            // The sku goes to the productPreview child and the rating to ratingPreview.setRatio;
            // both take effect when the children run at the end of this pass.
            this.productPreview.setViewModel(reviewViewModelSku);
            this.ratingPreview.setRatio(reviewViewModelRating);
            // The avatar URL string is passed to userBodyTypeImage as is, including null.
            this.userBodyTypeImage.setImageURI(reviewViewModelAvatarImageUrl);
            TextBindingAdapter.setText(this.weightRangeText, styleInfoWeightRange);
            this.weightRangeText.setVisibility(reviewViewModelReviewTypeIsOther512ViewGONEViewVISIBLEViewGONEViewVISIBLE);
            this.weightRangeDivider.setVisibility(reviewViewModelReviewTypeIsOther512ViewGONEViewVISIBLEViewGONEViewVISIBLE);
            this.weightRangeTitle.setVisibility(reviewViewModelReviewTypeIsOther512ViewGONEViewVISIBLEViewGONEViewVISIBLE);
        }
        // The attention value, possibly null, is handed to the setAttentionName adapter.
        if ((dirtyFlags & 0xc1L) != 0) {

            BindingAdapters.setAttentionName(this.attentionText, photoViewModelAttentionValue);
        }
        // The overlay follows the id 1 registration, the full bit and a new photo view model.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.photoImageLoading.setLoading(photoViewModelLoadingValueStylePhotoPhotoViewModelLoadingValue);
        }
        // The children are executed after their inputs were set above, so the sku, rating and
        // loading state are bound in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(productPreview);
        androidx.databinding.ViewDataBinding.executeBindingsOn(ratingPreview);
        androidx.databinding.ViewDataBinding.executeBindingsOn(photoImageLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
