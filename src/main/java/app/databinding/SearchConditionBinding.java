/*
 * Binds a search-condition screen in which ten included condition rows each get a title, a
 * subtitle and, for four rows, a visibility. The titles come from a ReviewFilterQuery
 * (footerModel) evaluated against a Master (headerModel), and the subtitles come from string
 * resources. The two setters store their model, set a dirty bit and request a rebind;
 * executeBindings then takes and clears the bits and recomputes only what those bits require. Bit
 * 0x400 marks the header model, 0x800 the footer model and 0x1000 a full invalidation, while bits
 * 0x1 to 0x200 are set when one of the ten row bindings reports a change. After writing into the
 * rows, executeBindings flushes each row binding so the new values reach its views in the same
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.master2.Master;
import app.model.HeightRange;
import review.ReviewFilterQuery;

public class SearchConditionBinding
        extends ToolbarGridBinding {


    /**
     * Describes the includes under binding slot 1, the LinearLayout container: ten copies of
     * view_search_condition at slots 2 to 11, so mapBindings creates one row binding per slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids that carry no binding expression to fixed slots 12 to 16, so mapBindings can
     * put those views into the array the constructor unpacks.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // 17 is the total slot count: root at 0, container at 1, ten includes at 2 to 11 and five
        // id-only views at 12 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"view_search_condition", "view_search_condition", "view_search_condition", "view_search_condition", "view_search_condition", "view_search_condition", "view_search_condition", "view_search_condition", "view_search_condition", "view_search_condition"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11}, new int[]{jp.ralvebex.android.dailystyling.R.layout.view_search_condition, jp.ralvebex.android.dailystyling.R.layout.view_search_condition, jp.ralvebex.android.dailystyling.R.layout.view_search_condition, jp.ralvebex.android.dailystyling.R.layout.view_search_condition, jp.ralvebex.android.dailystyling.R.layout.view_search_condition, jp.ralvebex.android.dailystyling.R.layout.view_search_condition, jp.ralvebex.android.dailystyling.R.layout.view_search_condition, jp.ralvebex.android.dailystyling.R.layout.view_search_condition, jp.ralvebex.android.dailystyling.R.layout.view_search_condition, jp.ralvebex.android.dailystyling.R.layout.view_search_condition});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.toolbar, 12);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.clear, 13);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.layout_button_container, 14);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.back, 15);
        sViewsWithIds.put(jp.ralvebex.android.dailystyling.R.id.search, 16);
    }

    /**
     * Root view from slot 0; in the shown code it is used only so its tag can be cleared.
     */
    private final CoordinatorLayout rootLayout;

    private final LinearLayout mContainer;

    /**
     * Starts with every bit set, but the constructor ends with invalidateAll, which replaces it
     * with 0x1000 before the first bind. Every later read and write shown happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills a 17-slot array from the include and id
     * tables; the private constructor then casts and hands out those slots.
     */
    public SearchConditionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SearchConditionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of local observable slots and matches the ten cases in onFieldChange.
        // Slots 2 to 11 are cast to TextPairBaseBinding as the included rows, 12 to Toolbar, 13
        // (id clear) to TextView, 14 to LinearLayout, and 15 and 16 to Button.
        super(bindingComponent, root, 10, (TextPairBaseBinding) bindings[5], (Button) bindings[15], (TextPairBaseBinding) bindings[2], (TextView) bindings[13], (TextPairBaseBinding) bindings[3], (TextPairBaseBinding) bindings[10], (TextPairBaseBinding) bindings[6], (TextPairBaseBinding) bindings[11], (LinearLayout) bindings[14], (Button) bindings[16], (TextPairBaseBinding) bindings[8], (TextPairBaseBinding) bindings[4], (TextPairBaseBinding) bindings[9], (Toolbar) bindings[12], (TextPairBaseBinding) bindings[7]);
        // Registers each row as contained in this binding, so a rebind the row requests is routed
        // through this parent instead of being scheduled on its own.
        setContainedBinding(this.ageCondition);
        setContainedBinding(this.categoryCondition);
        setContainedBinding(this.colorCondition);
        setContainedBinding(this.fitCondition);
        setContainedBinding(this.heightCondition);
        setContainedBinding(this.imageCondition);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, so the view no longer carries
        // binding markup.
        this.rootLayout.setTag(null);
        this.mContainer = (LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        setContainedBinding(this.shoesSizeCondition);
        setContainedBinding(this.sizeCondition);
        setContainedBinding(this.starCountCondition);
        setContainedBinding(this.weightCondition);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come last: invalidateAll calls invalidateAll on all ten row fields, which are
        // assigned by the superclass call above.
        invalidateAll();
    }

    /**
     * Slot 9 handler. Only field id 0, the whole-object change, sets bit 0x200 and returns true;
     * any other field id is ignored and returns false.
     */
    private boolean onChangeChildBinding9(TextPairBaseBinding p0, int p1) {
        if (p1 == 0) {
            synchronized (this) {
                // Set under the same lock executeBindings uses to take and clear the flags, so a
                // bit set during a pass is kept for the next pass rather than lost.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChildBinding2(TextPairBaseBinding p0, int p1) {
        if (p1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChildBinding4(TextPairBaseBinding p0, int p1) {
        if (p1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChildBinding7(TextPairBaseBinding p0, int p1) {
        if (p1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChildBinding5(TextPairBaseBinding p0, int p1) {
        if (p1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each slot n sets bit 1 << n, for example slot 0 gives 0x1, slot 4 gives 0x10 and slot 9
     * gives 0x200. None of these bits is in a mask that executeBindings tests, so they only keep
     * hasPendingBindings true until the next pass clears them.
     */
    private boolean onChangeChildBinding0(TextPairBaseBinding p0, int p1) {
        if (p1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChildBinding3(TextPairBaseBinding p0, int p1) {
        if (p1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChildBinding6(TextPairBaseBinding p0, int p1) {
        if (p1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChildBinding1(TextPairBaseBinding p0, int p1) {
        if (p1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChildBinding8(TextPairBaseBinding p0, int p1) {
        if (p1 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under: 0 to 9 go to the matching
        // handler with the object cast to TextPairBaseBinding, and any other slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeChildBinding0((TextPairBaseBinding) object, fieldId);
            case 1:
                return onChangeChildBinding1((TextPairBaseBinding) object, fieldId);
            case 2:
                return onChangeChildBinding2((TextPairBaseBinding) object, fieldId);
            case 3:
                return onChangeChildBinding3((TextPairBaseBinding) object, fieldId);
            case 4:
                return onChangeChildBinding4((TextPairBaseBinding) object, fieldId);
            case 5:
                return onChangeChildBinding5((TextPairBaseBinding) object, fieldId);
            case 6:
                return onChangeChildBinding6((TextPairBaseBinding) object, fieldId);
            case 7:
                return onChangeChildBinding7((TextPairBaseBinding) object, fieldId);
            case 8:
                return onChangeChildBinding8((TextPairBaseBinding) object, fieldId);
            case 9:
                return onChangeChildBinding9((TextPairBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setHeaderModel(Master headerModel) {
        // The field is written before the dirty bit, so the rebind that follows reads the new
        // model. Bit 0x400 passes the 0x1c00 checks but not the 0x1800 ones, so a header change
        // alone recomputes the header-dependent titles and the row visibility but leaves the
        // color, fit, image, size and star titles untouched.
        this.headerModel = headerModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(56);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setFooterModel(ReviewFilterQuery footerModel) {
        // Bit 0x800 is in both 0x1c00 and 0x1800, so a footer change recomputes every title and
        // visibility, though not the subtitles, which depend only on 0x1000.
        this.footerModel = footerModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copies and clears the flags in one locked step; any bit set after this point triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each model is read once into a local, and all derived values below use these locals.
        Master headerModel = this.headerModel;
        ReviewFilterQuery footerModel = this.footerModel;

        // Defaults used when footerModel is null: every title stays null and the three booleans
        // stay false. Within a 0x1c00 pass this makes the fit, height, weight and shoes-size rows
        // GONE.
        boolean isShoesBoolean = false;
        String star = null;
        boolean isApparelOrShoesBoolean = false;
        boolean footerModelIsFiltedTrue = false;
        boolean isHight = false;
        String image = null;
        String height = null;
        int isApparelOrShoesVisible = 0;
        int shoesVisible = 0;
        String age = null;
        int apparelVisible = 0;
        String fit = null;
        String shoesSize = null;
        String headerModelHeightName = null;
        String size = null;
        String subCategory = null;
        String weight = null;
        String headerModelHeightString = null;
        HeightRange headerModelHeightRange = null;
        String color = null;

        // True for a header change (0x400), a footer change (0x800) or a full invalidation
        // (0x1000).
        if ((dirtyFlags & 0x1c00L) != 0) {

            // These five titles depend on footerModel alone, so they are skipped when only the
            // header changed: with dirty 0x400, 0x400 & 0x1800 is 0. Fit and star labels also need
            // a Context, taken from the root view.
            if ((dirtyFlags & 0x1800L) != 0 && footerModel != null) {
                // read footerModel.fitLabels(context)
                fit = footerModel.fitLabels(getRoot().getContext());
                // read footerModel.getColorName()
                color = footerModel.getColorName();
                // read footerModel.getSizeName()
                size = footerModel.getSizeName();
                // read footerModel.starLabels(context)
                star = footerModel.starLabels(getRoot().getContext());
                // read footerModel.getImageFilterLabel()
                image = footerModel.getImageFilterLabel();
            }
            // headerModel is passed as it stands, even when no header model has been set. These
            // queries run on any of the three model bits.
            if (footerModel != null) {
                // read footerModel.filterWeights(headerModel)
                weight = footerModel.weightLabels(headerModel);
                // read footerModel.ageNames(headerModel)
                age = footerModel.ageNames(headerModel);
                // read footerModel.findHeight(headerModel)
                headerModelHeightRange = footerModel.findHeight(headerModel);
                // read footerModel.findReviewCategoryName(headerModel)
                subCategory = footerModel.findReviewCategoryName(headerModel);
                // read footerModel.isShoes(headerModel)
                isShoesBoolean = footerModel.isShoes(headerModel);
                // read footerModel.isApparelOrShoes(headerModel)
                isApparelOrShoesBoolean = footerModel.isApparelOrShoes(headerModel);
                // read footerModel.shoesNames(headerModel)
                shoesSize = footerModel.shoesNames(headerModel);
                // read footerModel.isApparel(headerModel)
                footerModelIsFiltedTrue = footerModel.isApparel(headerModel);
            }
            // Records each boolean's outcome as an extra bit in the local copy only: 0x10000 or
            // 0x8000 for isShoes, 0x100000 or 0x80000 for isApparelOrShoes, and 0x40000 or 0x20000
            // for isApparel.
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (isShoesBoolean) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (isApparelOrShoesBoolean) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (footerModelIsFiltedTrue) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }


            // read footerModel.findHeight(headerModel) != null
            isHight = headerModelHeightRange != null;
            // read isShoes ? View.VISIBLE : View.GONE
            shoesVisible = isShoesBoolean ? View.VISIBLE : View.GONE;
            // read isApparelOrShoes ? View.VISIBLE : View.GONE
            isApparelOrShoesVisible = isApparelOrShoesBoolean ? View.VISIBLE : View.GONE;
            // read isApparel ? View.VISIBLE : View.GONE
            apparelVisible = footerModelIsFiltedTrue ? View.VISIBLE : View.GONE;
            // Sets 0x4000 when a height range was found, otherwise 0x2000. Only 0x4000 is tested
            // below, where it gates reading the range's name.
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (isHight) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        // Example: the header is set and findHeight returns a range, so isHight is true, 0x4000 is
        // set and the range's name becomes the height row's title. If findHeight returns null, the
        // title is set to null.
        if ((0x4000L & dirtyFlags) != 0) {
            if (headerModelHeightRange != null) {
                // read footerModel.findHeight(headerModel).getName()
                headerModelHeightName = headerModelHeightRange.getName();
            }
        }
        if ((0x1c00L & dirtyFlags) != 0) {
            // read isHight ? footerModel.findHeight(headerModel).getName() : null
            headerModelHeightString = isHight ? headerModelHeightName : null;
        }
        // These stay null when 0x1000 is clear, but the block that applies them is then skipped as
        // well, so existing subtitles are never overwritten with null.
        String aAndroidStringReviewFilterAge1 = null;
        String aAndroidStringReviewFilterCategory1 = null;
        String aAndroidStringItemDetailColor1 = null;
        String aAndroidStringReviewFilterFit1 = null;
        String aAndroidStringReviewFilterHeight1 = null;
        String aAndroidStringReviewFilterImage1 = null;
        String aAndroidStringReviewFilterShoesSize1 = null;
        String aAndroidStringItemDetailSize1 = null;
        String aAndroidStringReviewFilterStarCount1 = null;
        String aAndroidStringReviewFilterWeight1 = null;
        // Subtitles are fixed resource strings, so they are loaded only on a full invalidation and
        // not on model changes.
        if ((0x1000L & dirtyFlags) != 0) {
            // read @string/review_filter_age
            aAndroidStringReviewFilterAge1 = getRoot().getResources().getString(jp.ralvebex.android.dailystyling.R.string.review_filter_age);
            // read @string/review_filter_category
            aAndroidStringReviewFilterCategory1 = getRoot().getResources().getString(jp.ralvebex.android.dailystyling.R.string.review_filter_category);
            // read @string/item_detail_color
            aAndroidStringItemDetailColor1 = getRoot().getResources().getString(jp.ralvebex.android.dailystyling.R.string.item_detail_color);
            // read @string/review_filter_fit
            aAndroidStringReviewFilterFit1 = getRoot().getResources().getString(jp.ralvebex.android.dailystyling.R.string.review_filter_fit);
            // read @string/review_filter_height
            aAndroidStringReviewFilterHeight1 = getRoot().getResources().getString(jp.ralvebex.android.dailystyling.R.string.review_filter_height);
            // read @string/review_filter_image
            aAndroidStringReviewFilterImage1 = getRoot().getResources().getString(jp.ralvebex.android.dailystyling.R.string.review_filter_image);
            // read @string/review_filter_shoes_size
            aAndroidStringReviewFilterShoesSize1 = getRoot().getResources().getString(jp.ralvebex.android.dailystyling.R.string.review_filter_shoes_size);
            // read @string/item_detail_size
            aAndroidStringItemDetailSize1 = getRoot().getResources().getString(jp.ralvebex.android.dailystyling.R.string.item_detail_size);
            // read @string/review_filter_star_count
            aAndroidStringReviewFilterStarCount1 = getRoot().getResources().getString(jp.ralvebex.android.dailystyling.R.string.review_filter_star_count);
            // read @string/review_filter_weight
            aAndroidStringReviewFilterWeight1 = getRoot().getResources().getString(jp.ralvebex.android.dailystyling.R.string.review_filter_weight);
        }

        // The height and weight rows share the isApparel visibility, fit follows isApparelOrShoes
        // and shoes size follows isShoes. This binding never changes the visibility of the age,
        // category, color, image, size or star-count rows.
        if ((0x1c00L & dirtyFlags) != 0) {
            this.ageCondition.setTitle(age);
            this.categoryCondition.setTitle(subCategory);
            this.fitCondition.getRoot().setVisibility(isApparelOrShoesVisible);
            this.heightCondition.getRoot().setVisibility(apparelVisible);
            this.heightCondition.setTitle(headerModelHeightString);
            this.shoesSizeCondition.getRoot().setVisibility(shoesVisible);
            this.shoesSizeCondition.setTitle(shoesSize);
            this.weightCondition.getRoot().setVisibility(apparelVisible);
            this.weightCondition.setTitle(weight);
        }
        if ((0x1000L & dirtyFlags) != 0) {
            this.ageCondition.setSubtitle(aAndroidStringReviewFilterAge1);
            this.categoryCondition.setSubtitle(aAndroidStringReviewFilterCategory1);
            this.colorCondition.setSubtitle(aAndroidStringItemDetailColor1);
            this.fitCondition.setSubtitle(aAndroidStringReviewFilterFit1);
            this.heightCondition.setSubtitle(aAndroidStringReviewFilterHeight1);
            this.imageCondition.setSubtitle(aAndroidStringReviewFilterImage1);
            this.shoesSizeCondition.setSubtitle(aAndroidStringReviewFilterShoesSize1);
            this.sizeCondition.setSubtitle(aAndroidStringItemDetailSize1);
            this.starCountCondition.setSubtitle(aAndroidStringReviewFilterStarCount1);
            this.weightCondition.setSubtitle(aAndroidStringReviewFilterWeight1);
        }
        // Uses the same 0x1800 gate as the code that computes these values. With only 0x400 set
        // these locals are still null and must not be written over existing titles.
        if ((0x1800L & dirtyFlags) != 0) {
            this.colorCondition.setTitle(color);
            this.fitCondition.setTitle(fit);
            this.imageCondition.setTitle(image);
            this.sizeCondition.setTitle(size);
            this.starCountCondition.setTitle(star);
        }
        // Runs each row's pending bindings now, so the titles, subtitles and visibility set above
        // are applied before this pass returns.
        ViewDataBinding.executeBindingsOn(this.categoryCondition);
        ViewDataBinding.executeBindingsOn(this.colorCondition);
        ViewDataBinding.executeBindingsOn(this.sizeCondition);
        ViewDataBinding.executeBindingsOn(this.ageCondition);
        ViewDataBinding.executeBindingsOn(this.heightCondition);
        ViewDataBinding.executeBindingsOn(this.weightCondition);
        ViewDataBinding.executeBindingsOn(this.shoesSizeCondition);
        ViewDataBinding.executeBindingsOn(this.starCountCondition);
        ViewDataBinding.executeBindingsOn(this.fitCondition);
        ViewDataBinding.executeBindingsOn(this.imageCondition);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit or if any of the ten rows has pending
        // work; the checks stop at the first hit.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.categoryCondition.hasPendingBindings()) {
            return true;
        }
        if (this.colorCondition.hasPendingBindings()) {
            return true;
        }
        if (this.sizeCondition.hasPendingBindings()) {
            return true;
        }
        if (this.ageCondition.hasPendingBindings()) {
            return true;
        }
        if (this.heightCondition.hasPendingBindings()) {
            return true;
        }
        if (this.weightCondition.hasPendingBindings()) {
            return true;
        }
        if (this.shoesSizeCondition.hasPendingBindings()) {
            return true;
        }
        if (this.starCountCondition.hasPendingBindings()) {
            return true;
        }
        if (this.fitCondition.hasPendingBindings()) {
            return true;
        }
        if (this.imageCondition.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped. That is harmless because
            // 0x1000 alone passes every mask executeBindings tests (0x1c00, 0x1800 and 0x1000),
            // which forces a full pass that includes the subtitles.
            mDirtyFlags = 0x1000L;
        }
        // The rows are invalidated too, so each redoes all of its own bindings when it is flushed
        // at the end of executeBindings.
        this.categoryCondition.invalidateAll();
        this.colorCondition.invalidateAll();
        this.sizeCondition.invalidateAll();
        this.ageCondition.invalidateAll();
        this.heightCondition.invalidateAll();
        this.weightCondition.invalidateAll();
        this.shoesSizeCondition.invalidateAll();
        this.starCountCondition.invalidateAll();
        this.fitCondition.invalidateAll();
        this.imageCondition.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id: neither model can be set by variable id, only through
        // setHeaderModel and setFooterModel.
        return false;
    }
}
