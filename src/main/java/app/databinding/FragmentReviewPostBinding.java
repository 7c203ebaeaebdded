/*
 * Binds the review-post form layout to a ReviewPostViewModel2 and a QaMasterReviewType, and keeps
 * the widgets and LiveData in step in both directions. Setters and LiveData change callbacks only
 * set bits in dirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those
 * bits, clears them, re-reads only the LiveData whose bits are set, and pushes the values into the
 * spinners, edit texts, images, tag list and ten included layouts. Inverse listeners, installed on
 * the first full pass, write spinner positions and typed text back into the view model's
 * MutableLiveData, and those values return through the same dirty-bit path. The category decides
 * only whether the height, shoe-size, size and weight fields are visible. The included bindings
 * share this binding's lifecycle owner and are invalidated, checked and executed together with it.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.model.QaMasterReviewType;
import app.styling.BoxSkuDpo;
import app.util.CategoryKt;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.gateways.enums.Gender;
import jp.ralvebex.android.dailystyling.ui.common.FormSpinner;
import jp.ralvebex.android.dailystyling.ui.common.GenderSelectionView;
import jp.ralvebex.android.dailystyling.ui.review.post.ReviewPostCategoryTagListView;
import jp.ralvebex.android.dailystyling.ui.review.post.ReviewPostViewModel2;

/**
 * The variables categoryModel and tagModel are inherited and are read only inside executeBindings.
 * Change them through setCategoryModel and setTagModel, so that the matching dirty bit is set and
 * a rebind is scheduled.
 */
public class FragmentReviewPostBinding extends ReviewPostBinding3  {

    /**
     * Describes the ten layouts included inside the view at slot 1. mapBindings uses it to create
     * a binding for each one and store it at slots 15 to 24 of the objects array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are found by id to their slots, 25 to 34, in the objects array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the mapped views, the layout's root. It is not in the base class, so it is held
     * here.
     */
    private final NestedScrollView scrollView;
    /**
     * Slot 1, the container into which the layouts listed in sIncludes are placed.
     */
    private final ConstraintLayout constraintRoot;
    /**
     * Two-way link for ageSpinner. When the user picks an item, its position is written into
     * getSelectedSizeIndex, the same LiveData that executeBindings reads back into agePosition for
     * this spinner.
     */
    private InverseBindingListener ageSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int selectedPosition = FragmentReviewPostBinding.this.ageSpinner.getSelectedItemPosition();
            ReviewPostViewModel2 tagModel2 = FragmentReviewPostBinding.this.tagModel;
            // Both the view model and its LiveData may be null, for example before setTagModel has
            // been called. In that case the user's choice is dropped without an error.
            if (tagModel2 != null) {
                MutableLiveData size = tagModel2.getSelectedSizeIndex();
                if (size != null) {
                    size.setValue(selectedPosition);
                }
            }
        }
    };
    /**
     * Two-way link for contentEdit. Each text change is copied as a String into getContent, which
     * is observed under local field 22. The write sets bit 0x400000, and executeBindings hands the
     * same text back, where TextViewBindingAdapter.setText skips it because it is unchanged, so
     * typing does not loop.
     */
    private InverseBindingListener contentEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String contentText = TextViewBindingAdapter.getTextString(FragmentReviewPostBinding.this.contentEdit);
            ReviewPostViewModel2 tagModel2 = FragmentReviewPostBinding.this.tagModel;
            if (tagModel2 != null) {
                MutableLiveData contentLiveData = tagModel2.getContent();
                if (contentLiveData != null) {
                    contentLiveData.setValue(contentText);
                }
            }
        }
    };
    /**
     * Same pattern for heightEdit. It writes into getHeight, which is observed under local field
     * 20 (bit 0x100000).
     */
    private InverseBindingListener heightEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String heightText = TextViewBindingAdapter.getTextString(FragmentReviewPostBinding.this.heightEdit);
            ReviewPostViewModel2 tagModel2 = FragmentReviewPostBinding.this.tagModel;
            if (tagModel2 != null) {
                MutableLiveData heightLiveData = tagModel2.getHeight();
                if (heightLiveData != null) {
                    heightLiveData.setValue(heightText);
                }
            }
        }
    };
    /**
     * Writes the shoeSizeSpinner position into getSelectedLengthIndex, observed under local field
     * 4 (bit 0x10). executeBindings feeds the value back through
     * AdapterViewBindingAdapter.setSelection, which does nothing when that position is already
     * selected.
     */
    private InverseBindingListener shoeSizeSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int selectedPosition = FragmentReviewPostBinding.this.shoeSizeSpinner.getSelectedItemPosition();
            ReviewPostViewModel2 tagModel2 = FragmentReviewPostBinding.this.tagModel;
            if (tagModel2 != null) {
                MutableLiveData selectedLengthIndex = tagModel2.getSelectedLengthIndex();
                if (selectedLengthIndex != null) {
                    selectedLengthIndex.setValue(selectedPosition);
                }
            }
        }
    };
    /**
     * Writes the sizeSpinner position into getSelectedFitIndex, observed under local field 18 (bit
     * 0x40000).
     */
    private InverseBindingListener sizeSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int selectedPosition = FragmentReviewPostBinding.this.sizeSpinner.getSelectedItemPosition();
            ReviewPostViewModel2 tagModel2 = FragmentReviewPostBinding.this.tagModel;
            if (tagModel2 != null) {
                MutableLiveData selectedFitIndex = tagModel2.getSelectedFitIndex();
                if (selectedFitIndex != null) {
                    selectedFitIndex.setValue(selectedPosition);
                }
            }
        }
    };
    /**
     * Writes the weightSpinner position into getSelectedColorIndex, observed under local field 23
     * (bit 0x800000).
     */
    private InverseBindingListener weightSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int selectedPosition = FragmentReviewPostBinding.this.weightSpinner.getSelectedItemPosition();
            ReviewPostViewModel2 tagModel2 = FragmentReviewPostBinding.this.tagModel;
            if (tagModel2 != null) {
                MutableLiveData selectedColorIndex = tagModel2.getSelectedColorIndex();
                if (selectedColorIndex != null) {
                    selectedColorIndex.setValue(selectedPosition);
                }
            }
        }
    };
    /**
     * Bit set of pending work. Bit n (1L << n) stands for local field n, 0 to 27; bit 28 is set by
     * setCategoryModel, bit 29 by setTagModel and bit 30 by a full rebind. It starts as -1, every
     * bit, but the constructor's invalidateAll replaces that with bit 30 alone. Every read and
     * write of it is made under synchronized(this).
     */
    private long dirtyFlags = -1L;

    static {
        // 35 is the total number of mapped views, slots 0 to 34 of the objects array that
        // mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // Slots, in order, for the ten included layouts named in the two arrays below. All three
        // arrays must keep the same length and order.
        int[] indexes = new int[] {15, 16, 17, 18, 19, 20, 21, 22, 23, 24};
        // 1 is the slot of constraintRoot, the parent that holds the included layouts.
        sIncludes.setIncludes(
                1,
                new String[] {
                        "view_box_sku",
                        "view_form_required_label",
                        "view_review_stars_poor",
                        "view_form_required_label",
                        "view_form_required_label",
                        "view_form_required_label",
                        "view_form_required_label",
                        "view_form_required_label",
                        "view_form_required_label",
                        "view_form_caution"
                },
                indexes,
                new int[] {
                        R.layout.view_box_sku,
                        R.layout.view_form_required_label,
                        R.layout.view_review_stars_poor,
                        R.layout.view_form_required_label,
                        R.layout.view_form_required_label,
                        R.layout.view_form_required_label,
                        R.layout.view_form_required_label,
                        R.layout.view_form_required_label,
                        R.layout.view_form_required_label,
                        R.layout.view_form_caution
                }
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_item_info, 25);
        sViewsWithIds.put(R.id.category_label, 26);
        sViewsWithIds.put(R.id.info_label, 27);
        sViewsWithIds.put(R.id.gender_label, 28);
        sViewsWithIds.put(R.id.caution_photo_size_label, 29);
        sViewsWithIds.put(R.id.caution_label, 30);
        sViewsWithIds.put(R.id.cancel, 31);
        sViewsWithIds.put(R.id.content_guideline_start, 32);
        sViewsWithIds.put(R.id.content_guideline_end, 33);
        sViewsWithIds.put(R.id.content_guideline_bottom, 34);
    }

    /**
     * Entry point for binding an inflated view. mapBindings walks root and returns the 35-slot
     * array that the private constructor unpacks.
     */
    public FragmentReviewPostBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    /**
     * Each objects[n] cast must match the view type at slot n. A wrong index fails with a
     * ClassCastException when the view is bound, not at compile time.
     */
    private FragmentReviewPostBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 28 is the number of local observable fields, ids 0 to 27. These are the same ids used by
        // onFieldChange and updateLiveDataRegistration.
        super(
                bindingComponent,
                root,
                28,
                (FormSpinner)objects[11],
                (TwoTextBinding)objects[23],
                (MaterialButton)objects[14],
                (SimpleDraweeView)objects[2],
                (MaterialButton)objects[31],
                (ReviewPostCategoryTagListView)objects[4],
                (TextView)objects[26],
                (ScrollTextBinding)objects[24],
                (TextView)objects[30],
                (TextView)objects[29],
                (ImageButton)objects[13],
                (EditText)objects[6],
                (Guideline)objects[34],
                (Guideline)objects[33],
                (Guideline)objects[32],
                (TwoTextBinding)objects[19],
                (View)objects[25],
                (GenderSelectionView)objects[7],
                (TextView)objects[28],
                (EditText)objects[8],
                (TwoTextBinding)objects[20],
                (TextView)objects[27],
                (TextView)objects[3],
                (SimpleDraweeView)objects[12],
                (FormSpinner)objects[10],
                (TwoTextBinding)objects[22],
                (FormSpinner)objects[5],
                (TwoTextBinding)objects[18],
                (ReviewPostItemBinding)objects[15],
                (ImageViewsBinding)objects[17],
                (TwoTextBinding)objects[16],
                (FormSpinner)objects[9],
                (TwoTextBinding)objects[21]
        );
        // Tags that the layout wrote for mapBindings are cleared once each view has been found.
        this.ageSpinner.setTag(null);
        // Registers the included binding as a child of this one, so a rebind request from it is
        // routed through this binding.
        setContainedBinding(this.ageLabel);
        this.postButton.setTag(null);
        this.itemImage.setTag(null);
        this.categoryTagList.setTag(null);
        setContainedBinding(this.caution);
        this.deletePhotoButton.setTag(null);
        this.contentEdit.setTag(null);
        setContainedBinding(this.contentLabel);
        this.genderSelection.setTag(null);
        this.heightEdit.setTag(null);
        setContainedBinding(this.heightLabel);
        // The root and the container are not base-class fields, so they are taken here from slots
        // 0 and 1.
        this.scrollView = (NestedScrollView) objects[0];
        this.scrollView.setTag(null);
        this.constraintRoot = (ConstraintLayout) objects[1];
        this.constraintRoot.setTag(null);
        this.itemName.setTag(null);
        this.photo.setTag(null);
        this.shoeSizeSpinner.setTag(null);
        setContainedBinding(this.shoeSizeLabel);
        this.sizeSpinner.setTag(null);
        setContainedBinding(this.sizeLabel);
        setContainedBinding(this.boxSku);
        setContainedBinding(this.stars);
        setContainedBinding(this.starScoreLabel);
        this.weightSpinner.setTag(null);
        setContainedBinding(this.weightLabel);
        // Stores this binding on root, so it can later be found from the view.
        this.setRootTag(root);
        // Schedules the first full pass. Bit 30 makes executeBindings install the listeners and
        // label texts and apply every LiveData value.
        this.invalidateAll();
    }

    /**
     * LiveData bindings are observed only while a lifecycle owner is set. Passing the same owner
     * to each of the ten included bindings keeps their own LiveData updating in step with this
     * one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.boxSku.setLifecycleOwner(lifecycleOwner);
        this.starScoreLabel.setLifecycleOwner(lifecycleOwner);
        this.stars.setLifecycleOwner(lifecycleOwner);
        this.sizeLabel.setLifecycleOwner(lifecycleOwner);
        this.contentLabel.setLifecycleOwner(lifecycleOwner);
        this.heightLabel.setLifecycleOwner(lifecycleOwner);
        this.weightLabel.setLifecycleOwner(lifecycleOwner);
        this.shoeSizeLabel.setLifecycleOwner(lifecycleOwner);
        this.ageLabel.setLifecycleOwner(lifecycleOwner);
        this.caution.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reports pending work if this binding has any dirty bit set or any included binding has
     * pending work. The own flag is read under the lock, and the children are checked after the
     * lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.boxSku.hasPendingBindings()) {
            return true;
        }
        if (this.starScoreLabel.hasPendingBindings()) {
            return true;
        }
        if (this.stars.hasPendingBindings()) {
            return true;
        }
        if (this.sizeLabel.hasPendingBindings()) {
            return true;
        }
        if (this.contentLabel.hasPendingBindings()) {
            return true;
        }
        if (this.heightLabel.hasPendingBindings()) {
            return true;
        }
        if (this.weightLabel.hasPendingBindings()) {
            return true;
        }
        if (this.shoeSizeLabel.hasPendingBindings()) {
            return true;
        }
        if (this.ageLabel.hasPendingBindings()) {
            return true;
        }
        if (this.caution.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces, rather than adds to, the dirty bits with bit 30. Every mask tested in
     * executeBindings contains bit 30, so the next pass refreshes everything. The included
     * bindings are invalidated too, and one rebind is requested for all of them.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1073741824L;
        }
        this.boxSku.invalidateAll();
        this.starScoreLabel.invalidateAll();
        this.stars.invalidateAll();
        this.sizeLabel.invalidateAll();
        this.contentLabel.invalidateAll();
        this.heightLabel.invalidateAll();
        this.weightLabel.invalidateAll();
        this.shoeSizeLabel.invalidateAll();
        this.ageLabel.invalidateAll();
        this.caution.invalidateAll();
        this.requestRebind();
    }

    /**
     * Called by the data binding runtime when an observed field changes. localFieldId selects the
     * handler, and b is the property id of the change. Each handler sets bit 1L << localFieldId
     * and returns true only for property id 0, the id that LiveData changes report. A false result
     * requests no rebind. Example: a new value in getSubmittable, registered under id 10, reaches
     * case 10 and sets 0x400.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int b) {
        switch (localFieldId) {
            default:
                return false;
            case 1:
                return onChangeLabelBindingAge((TwoTextBinding) object, b);
            case 2:
                return onChangeWeightLiveData((LiveData) object, b);
            case 3:
                return onChangeLabelBindingShoeSize((TwoTextBinding) object, b);
            case 4:
                return onChangeThirdSpinnerLiveData((MutableLiveData) object, b);
            case 5:
                return onChangeSecondSpinnerLiveData((LiveData) object,b);
            case 0:
                return onChangeFirstSpinnerLiveData((LiveData) object, b);
            case 6:
                return onChangeStarsBinding((ImageViewsBinding) object, b);
            case 7:
                return onChangeBoxSkuBinding((ReviewPostItemBinding) object, b);
            case 8:
                return onChangeSizeLiveData((LiveData) object, b);
            case 9:
                return onChangeNoteLiveData((LiveData) object, b);
            case 10:
                return onChangeShoeSizeLiveData((LiveData) object, b);
            case 11:
                return onChangeAgeLiveData((LiveData) object, b);
            case 12:
                return onChangeLabelBindingHeight((TwoTextBinding) object, b);
            case 13:
                return onChangeFirstTextLiveData((LiveData) object, b);
            case 14:
                return onChangeLabelBindingWeight((TwoTextBinding) object, b);
            case 15:
                return onChangeErrorLiveData((LiveData) object, b);
            case 16:
                return onChangeLabelBindingContent((TwoTextBinding) object, b);
            case 17:
                return onChangeLabelBindingSection((TwoTextBinding) object, b);
            case 18:
                return onChangeStarsLiveData((MutableLiveData) object, b);
            case 19:
                return onChangeLabelBindingStarScore((TwoTextBinding) object, b);
            case 20:
                return onChangeContentLiveData((MutableLiveData) object, b);
            case 21:
                return onChangeSecondTextLiveData((LiveData) object, b);
            case 22:
                return onChangeFormStateLiveData((MutableLiveData) object, b);
            case 23:
                return onChangeHintLiveData((MutableLiveData) object, b);
            case 24:
                return onChangeCategoryLiveData((LiveData) object, b);
            case 25:
                return onChangeStarScoreLiveData((MutableLiveData) object, b);
            case 26:
                return onChangeCautionBinding((ScrollTextBinding) object, b);
            case 27:
                return onChangeFourthSpinnerLiveData((LiveData) object, b);
        }
    }

    /**
     * Sets bit 28, so the next pass reruns only the category tests and the visibility step; no
     * LiveData is re-read. notifyPropertyChanged informs observers of this binding's property 77,
     * and requestRebind schedules executeBindings.
     */
    @Override
    public void setCategoryModel(QaMasterReviewType categoryModel) {
        this.categoryModel = categoryModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10000000L;
        }
        this.notifyPropertyChanged(77);
        super.requestRebind();
    }

    /**
     * Sets bit 29, which every view-model mask in executeBindings contains. As a result, each
     * LiveData getter is called on the new model and each registration is moved to it. The
     * category-only visibility block does not run.
     */
    @Override
    public void setTagModel(ReviewPostViewModel2 tagModel) {
        this.tagModel = tagModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20000000L;
        }
        this.notifyPropertyChanged(114);
        super.requestRebind();
    }

    // Flag 0x10000000 marks a category change, 0x20000000 a view model change, 0x40000000 a full rebind.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the snapshot and clears the bits under the lock. A change that arrives while the
        // views are being updated then sets a fresh bit and requests a fresh rebind, instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The variables are read once, so a setter called during this pass takes effect on the
        // next pass.
        QaMasterReviewType categoryModel = this.categoryModel;
        ReviewPostViewModel2 tagModel = this.tagModel;

        // Defaults for when the category bits are clear. They are only applied inside blocks gated
        // by those same bits, so these defaults never reach a view.
        boolean isApparel = false;
        boolean isShoes = false;
        int apparelVisibility = 0;
        int shoesVisibility = 0;

        // Non-zero for setCategoryModel (bit 28) or for a full rebind (bit 30).
        long categoryDirty = dirtyFlags & 0x50000000L;
        if (categoryDirty != 0L) {
            isApparel = CategoryKt.isApparel(categoryModel);
            isShoes = CategoryKt.isShoes(categoryModel);
            if (categoryDirty != 0L) {
                dirtyFlags |= isApparel ? 1116691496960L : 558345748480L;
            }
            if ((dirtyFlags & 0x50000000L) != 0L) {
                dirtyFlags |= isShoes ? 4294967296L : 2147483648L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. With an apparel category, apparelVisibility
            // is 0 and the height and weight fields show; with any other category they are removed
            // from the layout.
            if (isApparel) {
                apparelVisibility = 0;
            } else {
                apparelVisibility = 8;
            }
            if (isShoes) {
                shoesVisibility = 0;
            } else {
                shoesVisibility = 8;
            }
        }

        // Values taken from the view model. Each stays at its default unless its own bit, bit 29
        // or bit 30 is set, and each is used only by an apply step gated by that same mask.
        int photoVisibility = 0;
        BoxSkuDpo boxSkuDpoValue = null;
        Uri photoUri = null;
        String cautionText = null;
        int agePosition = 0;
        boolean enabled = false;
        String itemImageUrl = null;
        List weightEntries = null;
        int weightPosition = 0;
        int shoeSizePosition = 0;
        String heightText = null;
        List sizeEntryResIds = null;
        Gender firstGenderValue = null;
        int sizePosition = 0;
        Float ratings = null;
        List ageEntries = null;
        String contentText = null;
        List shoeSizeEntries = null;
        List categoryTags = null;
        String productName = null;

        // Union of every view-model mask below. The whole read section is skipped when only the
        // category or an included binding has changed.
        if ((0x6bf4af35L & dirtyFlags) != 0L) {
            // Example: a new list in getSelectableItems fires local field 0 and sets 0x1, so only
            // this read and the tag-list apply step run. A new tagModel sets 0x20000000 and runs
            // every block.
            if ((dirtyFlags & 0x60000001L) != 0L) {
                LiveData categoryTagsLiveData = null;
                if (tagModel != null) {
                    categoryTagsLiveData = tagModel.getSelectableItems();
                }
                // Moves the observer for local field 0 to the current LiveData and drops any
                // previous one. Passing null only unregisters, so a null model leaves no old
                // observer behind.
                this.updateLiveDataRegistration(0, categoryTagsLiveData);
                if (categoryTagsLiveData != null) {
                    categoryTags = (List) categoryTagsLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x60000004L) != 0L) {
                LiveData cautionLiveData = null;
                if (tagModel != null) {
                    // The String from getImageUrl is the text later given to the caution include.
                    cautionLiveData = tagModel.getImageUrl();
                }
                this.updateLiveDataRegistration(2, cautionLiveData);
                if (cautionLiveData != null) {
                    cautionText = (String) cautionLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x60000000L) != 0L && tagModel != null) {
                // getBoxSkuDpo returns a plain value, not LiveData, so it has no registration. It
                // is refreshed only when tagModel is replaced or on a full rebind.
                boxSkuDpoValue = tagModel.getBoxSkuDpo();
            }

            if ((dirtyFlags & 0x60000010L) != 0L) {
                LiveData shoeSizePositionLiveData = null;
                if (tagModel != null) {
                    shoeSizePositionLiveData = tagModel.getSelectedLengthIndex();
                }
                this.updateLiveDataRegistration(4, shoeSizePositionLiveData);
                // safeUnbox turns a missing LiveData or a null value into 0, so the spinner falls
                // back to position 0.
                shoeSizePosition = safeUnbox(shoeSizePositionLiveData != null ? (Integer) shoeSizePositionLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x60000020L) != 0L) {
                LiveData shoeSizeEntriesLiveData = null;
                if (tagModel != null) {
                    shoeSizeEntriesLiveData = tagModel.getLengthNames();
                }
                this.updateLiveDataRegistration(5, shoeSizeEntriesLiveData);
                if (shoeSizeEntriesLiveData != null) {
                    shoeSizeEntries = (List) shoeSizeEntriesLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x60000100L) != 0L) {
                LiveData ageEntriesLiveData = null;
                if (tagModel != null) {
                    ageEntriesLiveData = tagModel.getSizeNames();
                }
                this.updateLiveDataRegistration(8, ageEntriesLiveData);
                if (ageEntriesLiveData != null) {
                    ageEntries = (List) ageEntriesLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x60000200L) != 0L) {
                LiveData starScoreLiveData = null;
                if (tagModel != null) {
                    starScoreLiveData = tagModel.getRating();
                }
                this.updateLiveDataRegistration(9, starScoreLiveData);
                if (starScoreLiveData != null) {
                    ratings = (Float) starScoreLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x60000400L) != 0L) {
                LiveData postEnabledLiveData = null;
                if (tagModel != null) {
                    postEnabledLiveData = tagModel.getSubmittable();
                }
                this.updateLiveDataRegistration(10, postEnabledLiveData);
                // A null submittable value unboxes to false, which leaves the post button
                // disabled.
                enabled = safeUnbox(postEnabledLiveData != null ? (Boolean) postEnabledLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x60000800L) != 0L) {
                LiveData itemNameLiveData = null;
                if (tagModel != null) {
                    itemNameLiveData = tagModel.getProductName();
                }
                this.updateLiveDataRegistration(11, itemNameLiveData);
                if (itemNameLiveData != null) {
                    productName = (String) itemNameLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x60002000L) != 0L) {
                LiveData itemImageLiveData = null;
                if (tagModel != null) {
                    itemImageLiveData = tagModel.getProductBrand();
                }
                this.updateLiveDataRegistration(13, itemImageLiveData);
                if (itemImageLiveData != null) {
                    itemImageUrl = (String) itemImageLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x60008000L) != 0L) {
                LiveData weightEntriesLiveData = null;
                if (tagModel != null) {
                    weightEntriesLiveData = tagModel.getColorNames();
                }
                this.updateLiveDataRegistration(15, weightEntriesLiveData);
                if (weightEntriesLiveData != null) {
                    weightEntries = (List) weightEntriesLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x60040000L) != 0L) {
                LiveData sizePositionLiveData = null;
                if (tagModel != null) {
                    sizePositionLiveData = tagModel.getSelectedFitIndex();
                }
                this.updateLiveDataRegistration(18, sizePositionLiveData);
                sizePosition = safeUnbox(sizePositionLiveData != null ? (Integer) sizePositionLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x60100000L) != 0L) {
                LiveData heightLiveData = null;
                if (tagModel != null) {
                    heightLiveData = tagModel.getHeight();
                }
                this.updateLiveDataRegistration(20, heightLiveData);
                if (heightLiveData != null) {
                    heightText = (String) heightLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x60200000L) != 0L) {
                LiveData genderTemp = null;
                if (tagModel != null) {
                    genderTemp = tagModel.getSex();
                }
                this.updateLiveDataRegistration(21, genderTemp);
                if (genderTemp != null) {
                    firstGenderValue = (Gender) genderTemp.getValue();
                }
            }

            if ((dirtyFlags & 0x60400000L) != 0L) {
                LiveData contentLiveDataValue = null;
                if (tagModel != null) {
                    contentLiveDataValue = tagModel.getContent();
                }
                this.updateLiveDataRegistration(22, contentLiveDataValue);
                if (contentLiveDataValue != null) {
                    contentText = (String) contentLiveDataValue.getValue();
                }
            }

            if ((dirtyFlags & 0x60800000L) != 0L) {
                LiveData weightSelectedPositions = null;
                if (tagModel != null) {
                    weightSelectedPositions = tagModel.getSelectedColorIndex();
                }
                this.updateLiveDataRegistration(23, weightSelectedPositions);
                weightPosition = safeUnbox(weightSelectedPositions != null ? (Integer) weightSelectedPositions.getValue() : null);
            }

            // A null Uri means there is no photo. The delete button is then hidden (8, View.GONE),
            // and the photo view receives null.
            long photoDirty = dirtyFlags & 0x61000000L;
            if (photoDirty != 0L) {
                LiveData photoLiveData = null;
                if (tagModel != null) {
                    photoLiveData = tagModel.getPhotoUri();
                }
                this.updateLiveDataRegistration(24, photoLiveData);
                if (photoLiveData != null) {
                    photoUri = (Uri) photoLiveData.getValue();
                }
                boolean hasPhoto = photoUri != null;
                if (photoDirty != 0L) {
                    dirtyFlags |= hasPhoto ? 274877906944L : 137438953472L;
                }
                if (!hasPhoto) {
                    photoVisibility = 8;
                } else {
                    photoVisibility = 0;
                }
            }

            if ((dirtyFlags & 0x62000000L) != 0L) {
                LiveData sizeLiveData = null;
                if (tagModel != null) {
                    sizeLiveData = tagModel.getSelectedSizeIndex();
                }
                this.updateLiveDataRegistration(25, sizeLiveData);
                // The position for ageSpinner, taken from getSelectedSizeIndex.
                agePosition = safeUnbox(sizeLiveData != null ? (Integer) sizeLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x68000000L) != 0L) {
                LiveData measurementLiveData = null;
                if (tagModel != null) {
                    measurementLiveData = tagModel.getFitNameResIds();
                }
                this.updateLiveDataRegistration(27, measurementLiveData);
                if (measurementLiveData != null) {
                    sizeEntryResIds = (List) measurementLiveData.getValue();
                }
            }
        }

        // The size fields are shown for apparel as well as for shoes.
        long sizeDirty = dirtyFlags & 0x50000000L;
        int sizeVisibility;
        if (sizeDirty != 0L) {
            // Example: a shoes category gives isShoes true and isApparel false, so needsSize is
            // true. sizeSpinner and shoeSizeSpinner then show, while heightEdit and weightSpinner
            // are hidden.
            boolean needsSize = isShoes;
            if (isApparel) {
                needsSize = true;
            }
            if (sizeDirty != 0L) {
                dirtyFlags |= needsSize ? 68719476736L : 34359738368L;
            }
            sizeVisibility = needsSize ? 0 : 8;
        } else {
            // Gives the variable a definite value for the compiler. The visibility block that
            // reads it needs the same bits, so this 0 never reaches a view.
            sizeVisibility = 0;
        }

        if ((dirtyFlags & 0x62000000L) != 0L) {
            // setSelection from the library calls the spinner only when the position differs, so
            // echoing back a position the user just picked changes nothing.
            AdapterViewBindingAdapter.setSelection(this.ageSpinner, agePosition);
        }
        if ((dirtyFlags & 0x60000100L) != 0L) {
            // Entries for ageSpinner come from getSizeNames.
            this.ageSpinner.setEntriesIfEmpty(ageEntries);
        }
        // Bit 30 alone, which only invalidateAll sets. This block does the setup that depends on
        // no variable: hint mode, the inverse listeners and the label strings.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            this.ageSpinner.setFirstItemHint(true);
            // The null arguments leave out the selected and nothing-selected callbacks. Only the
            // inverse listener is attached, so the user's picks update the view model.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.ageSpinner, null, null, ageSpinnerListener);
            this.ageLabel.setText(getRoot().getResources().getString(R.string.review_post_age));
            // The before, on and after text callbacks stay null. Only the inverse listener is
            // attached, and it runs on each text change.
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, contentEditListener);
            this.contentLabel.setText(getRoot().getResources().getString(R.string.review_post_content_limit));
            TextViewBindingAdapter.setTextWatcher(this.heightEdit, null, null, null, heightEditListener);
            this.heightLabel.setText(getRoot().getResources().getString(R.string.review_post_height));
            this.shoeSizeSpinner.setFirstItemHint(true);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.shoeSizeSpinner, null, null, shoeSizeSpinnerListener);
            this.shoeSizeLabel.setText(getRoot().getResources().getString(R.string.review_post_shoe_size));
            this.sizeSpinner.setFirstItemHint(true);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.sizeSpinner, null, null, sizeSpinnerListener);
            this.sizeLabel.setText(getRoot().getResources().getString(R.string.review_post_size));
            this.starScoreLabel.setText(getRoot().getResources().getString(R.string.review_post_star_score));
            this.weightSpinner.setFirstItemHint(true);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.weightSpinner, null, null, weightSpinnerListener);
            this.weightLabel.setText(getRoot().getResources().getString(R.string.review_post_weight));
        }
        if ((dirtyFlags & 0x60000400L) != 0L) {
            // Follows getSubmittable, so whether the user can post is decided by the view model.
            this.postButton.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x60002000L) != 0L) {
            this.itemImage.setImageURI(itemImageUrl);
        }
        if ((dirtyFlags & 0x60000001L) != 0L) {
            // A null list is skipped, so the tag list keeps whatever items it last received. An
            // empty list is passed on.
            if (categoryTags != null) this.categoryTagList.setItems(categoryTags);
        }
        if ((dirtyFlags & 0x60000004L) != 0L) {
            this.caution.setText(cautionText);
        }
        if ((dirtyFlags & 0x61000000L) != 0L) {
            this.deletePhotoButton.setVisibility(photoVisibility);
            this.photo.setImageURI(photoUri);
        }
        if ((dirtyFlags & 0x60400000L) != 0L) {
            // TextViewBindingAdapter.setText compares the new text with the current text first, so
            // the echo from contentEditListener does not set the text again.
            TextViewBindingAdapter.setText(this.contentEdit, contentText);
        }
        if ((dirtyFlags & 0x60200000L) != 0L) {
            // A null gender is skipped, which keeps the current choice in genderSelection.
            if (firstGenderValue != null) this.genderSelection.setGender(firstGenderValue);
        }
        if ((dirtyFlags & 0x60100000L) != 0L) {
            TextViewBindingAdapter.setText(this.heightEdit, heightText);
        }
        // Each measurement field and the root of its label include get the same value, so a field
        // and its label never differ in visibility.
        if ((dirtyFlags & 0x50000000L) != 0L) {
            this.heightEdit.setVisibility(apparelVisibility);
            this.heightLabel.getRoot().setVisibility(apparelVisibility);
            this.shoeSizeSpinner.setVisibility(shoesVisibility);
            this.shoeSizeLabel.getRoot().setVisibility(shoesVisibility);
            this.sizeSpinner.setVisibility(sizeVisibility);
            this.sizeLabel.getRoot().setVisibility(sizeVisibility);
            this.weightSpinner.setVisibility(apparelVisibility);
            this.weightLabel.getRoot().setVisibility(apparelVisibility);
        }
        if ((dirtyFlags & 0x60000800L) != 0L) {
            TextViewBindingAdapter.setText(this.itemName, productName);
        }
        if ((dirtyFlags & 0x60000010L) != 0L) {
            AdapterViewBindingAdapter.setSelection(this.shoeSizeSpinner, shoeSizePosition);
        }
        if ((dirtyFlags & 0x60000020L) != 0L) {
            this.shoeSizeSpinner.setEntriesIfEmpty(shoeSizeEntries);
        }
        if ((dirtyFlags & 0x60040000L) != 0L) {
            AdapterViewBindingAdapter.setSelection(this.sizeSpinner, sizePosition);
        }
        if ((dirtyFlags & 0x68000000L) != 0L) {
            if (sizeEntryResIds != null) this.sizeSpinner.setEntryResIdsIfEmpty(sizeEntryResIds);
        }
        if ((dirtyFlags & 0x60000000L) != 0L) {
            // boxSku receives the plain BoxSkuDpo value read above, or null when tagModel is null.
            this.boxSku.setViewModel(boxSkuDpoValue);
        }
        if ((dirtyFlags & 0x60000200L) != 0L) {
            // ratings is null when getRating or its value is null, and it is passed through
            // unchanged.
            this.stars.setRatio(ratings);
        }
        if ((dirtyFlags & 0x60800000L) != 0L) {
            AdapterViewBindingAdapter.setSelection(this.weightSpinner, weightPosition);
        }
        if ((dirtyFlags & 0x60008000L) != 0L) {
            this.weightSpinner.setEntriesIfEmpty(weightEntries);
        }
        // The included bindings run after this binding has set their text and visibility, so their
        // own pending work is flushed in the same pass.
        ViewDataBinding.executeBindingsOn(this.boxSku);
        ViewDataBinding.executeBindingsOn(this.starScoreLabel);
        ViewDataBinding.executeBindingsOn(this.stars);
        ViewDataBinding.executeBindingsOn(this.sizeLabel);
        ViewDataBinding.executeBindingsOn(this.contentLabel);
        ViewDataBinding.executeBindingsOn(this.heightLabel);
        ViewDataBinding.executeBindingsOn(this.weightLabel);
        ViewDataBinding.executeBindingsOn(this.shoeSizeLabel);
        ViewDataBinding.executeBindingsOn(this.ageLabel);
        ViewDataBinding.executeBindingsOn(this.caution);
    }

    /**
     * Every handler below has the same shape. For property id 0 it sets bit 1L << its local field
     * id and returns true, so a rebind follows; any other id is ignored. This one covers local
     * field 0, getSelectableItems.
     */
    private boolean onChangeFirstSpinnerLiveData(LiveData object, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 13, getProductBrand, whose value goes to itemImage.
     */
    private boolean onChangeFirstTextLiveData(LiveData liveData, int value) {
        if (value == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5, getLengthNames, the entries for shoeSizeSpinner.
     */
    private boolean onChangeSecondSpinnerLiveData(LiveData value, int b) {
        if (b == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 22, getContent, which is applied to contentEdit.
     */
    private boolean onChangeFormStateLiveData(MutableLiveData object, int b) {
        if (b == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The handlers that take an included binding (local fields 1, 3, 6, 7, 12, 14, 16, 17, 19 and
     * 26) set bits that no mask in executeBindings tests. They only schedule a pass, in which
     * executeBindingsOn flushes the includes.
     */
    private boolean onChangeLabelBindingAge(TwoTextBinding viewDataBinding, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStarsBinding(ImageViewsBinding binding, int val) {
        if (val == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 18, getSelectedFitIndex, the position of sizeSpinner.
     */
    private boolean onChangeStarsLiveData(MutableLiveData mutableLiveData, int mask) {
        if (mask == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2, getImageUrl, whose value is the caution include's text.
     */
    private boolean onChangeWeightLiveData(LiveData liveData, int val) {
        if (val == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelBindingWeight(TwoTextBinding twoTextBinding, int mInvalidator) {
        if (mInvalidator == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 15, getColorNames, the entries for weightSpinner.
     */
    private boolean onChangeErrorLiveData(LiveData liveData, int value) {
        if (value == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 24, getPhotoUri. Bit 0x1000000 reruns the photo and delete-button steps.
     */
    private boolean onChangeCategoryLiveData(LiveData liveData,int b) {
        if (b == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 10, getSubmittable, which enables the post button.
     */
    private boolean onChangeShoeSizeLiveData(LiveData liveData, int size) {
        if (size == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelBindingHeight(TwoTextBinding viewDataBinding, int e) {
        if (e == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 9, getRating, the ratio given to the stars include.
     */
    private boolean onChangeNoteLiveData(LiveData object, int value) {
        if (value == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 20, getHeight, which is applied to heightEdit.
     */
    private boolean onChangeContentLiveData(MutableLiveData object, int b) {
        if (b == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelBindingSection(TwoTextBinding viewDataBinding, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 11, getProductName, the text of itemName.
     */
    private boolean onChangeAgeLiveData(LiveData object, int value) {
        if (value == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 25, getSelectedSizeIndex, the position of ageSpinner.
     */
    private boolean onChangeStarScoreLiveData(MutableLiveData mutableLiveData, int mask) {
        if (mask == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelBindingContent(TwoTextBinding viewDataBinding, int mask) {
        if (mask == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCautionBinding(ScrollTextBinding viewDataBinding, int mask) {
        if (mask == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoxSkuBinding(ReviewPostItemBinding viewDataBinding, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelBindingStarScore(TwoTextBinding viewBindings, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelBindingShoeSize(TwoTextBinding viewDataBinding, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
           }
            return true;
       }
       return false;
    }

    /**
     * Local field 8, getSizeNames, the entries for ageSpinner.
     */
    private boolean onChangeSizeLiveData(LiveData object, int value) {
        if (value == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4, getSelectedLengthIndex, the position of shoeSizeSpinner.
     */
    private boolean onChangeThirdSpinnerLiveData(MutableLiveData object, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 23, getSelectedColorIndex, the position of weightSpinner.
     */
    private boolean onChangeHintLiveData(MutableLiveData object, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 27, getFitNameResIds, the resource-id entries for sizeSpinner.
     */
    private boolean onChangeFourthSpinnerLiveData(LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 21, getSex, the value given to genderSelection.
     */
    private boolean onChangeSecondTextLiveData(LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
