/*
 * Binds an item-detail description entry to a long section of labelled rows. setItem stores the
 * entry and marks bit 0x1. executeBindings reads the entry, its category and its item response,
 * decides which rows are visible and fills their texts. Most rows depend on whether the item
 * response is present, and notes, weight, category, date, features and laundry rows each add their
 * own null or size test. The pass first derives local bits 0x4 to 0x800 from these tests. It
 * computes the costlier strings and Spanned texts only for set bits, then writes views when bit
 * 0x1 or 0x2 was set.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import adapters.TextBindingAdapter;
import app.binding.BindingAdapters;
import app.ext.TextKt;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.itemdetail.FeaturesView;
import jp.ralvebex.android.dailystyling.ui.itemdetail.LaundryIconsView;
import app.listitem.ItemDetailItemDescriptionListItem;
import app.model.Category;
import app.model.ItemV2Response;

public class ItemDetailBinding11 extends ItemDetailBinding10 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views found by id take slots 28 to 30; slots up to 27 hold bound views.
        sViewsWithIds.put(R.id.description_section_container, 28);
        sViewsWithIds.put(R.id.laundry_property_label, 29);
        sViewsWithIds.put(R.id.expand_icon, 30);
    }

    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView11;
    private final LinearLayout mboundView13;
    private final LinearLayout mboundView15;
    private final LinearLayout mboundView17;
    private final LinearLayout mboundView24;
    private final View mboundView3;
    private final LinearLayout mboundView7;

    public ItemDetailBinding11(DataBindingComponent bindingComponent, View root) {
        // Builds a 31-slot bindings array, indices 0 to 30.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        31,
                        sIncludes,
                        sViewsWithIds));
    }
    private ItemDetailBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (TextView)bindings[10],
                (LinearLayout)bindings[9],
                (TextView)bindings[27],
                (LinearLayout)bindings[26],
                (TextView)bindings[8],
                (TextView)bindings[14],
                (TextView)bindings[2],
                (TextView)bindings[25],
                (LinearLayout)bindings[28],
                (TextView)bindings[1],
                (FeaturesView)bindings[4],
                (TextView)bindings[21],
                (ConstraintLayout)bindings[19],
                (LaundryIconsView)bindings[20],
                (TextView)bindings[29],
                (TextView)bindings[18],
                (TextView)bindings[16],
                (TextView)bindings[6],
                (LinearLayout)bindings[5],
                (TextView)bindings[12],
                (TextView)bindings[23],
                (LinearLayout)bindings[22],
                (TextView)bindings[30]);
        // Tags are cleared on every bound view, including the private fields below. Those fields
        // hold the root at slot 0 and seven containers, at slots 3, 7, 11, 13, 15, 17 and 24,
        // whose visibility executeBindings toggles.
        this.categoryText.setTag(null);
        this.categoryLayout.setTag(null);
        this.notesText.setTag(null);
        this.notesLayout.setTag(null);
        this.codeText.setTag(null);
        this.sizeNameText.setTag(null);
        this.descriptionText.setTag(null);
        this.contactUsText.setTag(null);
        this.titleText.setTag(null);
        this.featuresView.setTag(null);
        this.laundryCommentText.setTag(null);
        this.laundryLayout.setTag(null);
        this.laundryIconsView.setTag(null);
        this.featuresText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView24 = (LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.laundryMarksText.setTag(null);
        this.dateText.setTag(null);
        this.dateLayout.setTag(null);
        this.colorText.setTag(null);
        this.weightText.setTag(null);
        this.weightLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(ItemDetailItemDescriptionListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or false, so any branch not taken leaves rows hidden and texts
        // empty.
        ItemDetailItemDescriptionListItem item = mItem;
        ItemV2Response itemDescriptionDetail = null;
        Category itemDescriptionCategory = null;
        String itemDescriptionDate = null;
        List laundryMarks = null;
        List itemDescriptionFeatures = null;
        String laundryMarksText = null;
        String categoryName = null;
        String availableOn = null;
        String laundryComment = null;
        List detailFeatures = null;
        String colorName = null;
        String code = null;
        String notes = null;
        List detailLaundryMarks = null;
        String itemWeight = null;
        String sizeName = null;
        boolean detailVisible = false;
        boolean laundryMarksTextVisible = false;
        boolean categoryVisible = false;
        boolean availableOnVisible = false;
        boolean featuresVisible = false;
        boolean notesVisible = false;
        boolean weightVisible = false;
        boolean laundryVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // The date text comes from the entry's formatDate using the root view's
                    // context. Its row visibility instead depends on the response's availableOn
                    // being non-null.
                    itemDescriptionDate = item.formatDate(getRoot().getContext());
                    // Laundry icons come from the entry itself. laundryLayout, however, is shown
                    // only when the response's own laundry mark list is non-empty.
                    laundryMarks = item.getLaundryMarks();
                    itemDescriptionCategory = item.getCategory();
                    itemDescriptionDetail = item.getItemResponse();
                    itemDescriptionFeatures = item.getFeatures();
                    laundryMarksText = item.getLaundryMarksText();
                }
                if (itemDescriptionCategory != null) {
                    categoryName = itemDescriptionCategory.getName();
                }
                // detailVisible is the main switch. A null response hides the title plus the six
                // containers tied to it, and it leaves contact-us, material and comment texts
                // null.
                detailVisible = itemDescriptionDetail != null;
                laundryMarksTextVisible = laundryMarksText != null;
            if((dirtyFlags& 0x3L) != 0) {
                // Bits 0x20, 0x200 and 0x800 later request the contact-us text, material text and
                // comment; 0x10, 0x100 and 0x400 mark their absence.
                if(detailVisible) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                // Without a response every detail value stays null. The flags computed next then
                // come out false, except category and the laundry marks text, which come from the
                // entry.
                if (itemDescriptionDetail != null) {
                    availableOn = itemDescriptionDetail.getAvailableOn();
                    laundryComment = itemDescriptionDetail.getLaundryComment();
                    detailFeatures = itemDescriptionDetail.getFeatures();
                    colorName = itemDescriptionDetail.getItemColorName();
                    code = itemDescriptionDetail.getCode();
                    notes = itemDescriptionDetail.getNotes();
                    detailLaundryMarks = itemDescriptionDetail.getLaundryMarks();
                    itemWeight = itemDescriptionDetail.getItemWeight();
                    sizeName = itemDescriptionDetail.getItemSizeName();
                }
                // Each row flag tests only for null, so an empty string or list still shows its
                // row. laundryVisible alone also requires a size above 0, so an empty list hides
                // laundryLayout just as null does.
                categoryVisible = categoryName != null;
                availableOnVisible = availableOn != null;
                // featuresView is filled from the entry's features, but shown only when the
                // response's feature list is non-null.
                featuresVisible = detailFeatures != null;
                notesVisible = notes != null;
                weightVisible = itemWeight != null;
            if((dirtyFlags& 0x3L) != 0) {
                // Example: null notes set 0x40 rather than 0x80, so notesSpanned is never built
                // and the notes row is hidden.
                if(notesVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Bits 0x8 and 0x4 likewise record whether itemWeight is non-null; an empty weight
            // string still counts as present and shows the row.
            if((dirtyFlags& 0x3L) != 0) {
                if(weightVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.detail.laundryMarks.size() > 0
                laundryVisible = detailLaundryMarks != null && detailLaundryMarks.size() > 0;
        }

        // The weight string is formatted only when bit 0x8 says a weight is present.
        String weightValueText = ((dirtyFlags & 0x8L) != 0) ? this.weightText.getResources().getString(R.string.item_detail_label_weight_value, itemWeight, getRoot().getContext()) : null;
        String contactUsValue = null;
        // The contact-us text combines the response's contact item name and number into one
        // resource string, and is built only when the response exists.
        if ((dirtyFlags & 0x20L) != 0) {
            String contactItemName = null;
            String contactItemNo = null;
            if (itemDescriptionDetail != null) {
                contactItemName = itemDescriptionDetail.getContactItemName();
                contactItemNo = itemDescriptionDetail.getContactItemNo();
            }
            contactUsValue = this.contactUsText.getResources().getString(R.string.item_detail_label_contact_us_text, contactItemName, contactItemNo);
        }
        // Comment, notes and material are converted to Spanned text by TextKt.toSpanned, each only
        // when its bit is set; otherwise the value is null.
        Spanned commentSpanned = ((dirtyFlags & 0x800L) != 0) ? TextKt.toSpanned(itemDescriptionDetail != null ? itemDescriptionDetail.getComment() : null) : null;
        Spanned notesSpanned = ((dirtyFlags & 0x80L) != 0) ? TextKt.toSpanned(notes) : null;
        Spanned materialSpanned = ((dirtyFlags & 0x200L) != 0) ? TextKt.toSpanned(itemDescriptionDetail != null ? itemDescriptionDetail.getItemMaterial() : null) : null;

        Spanned detailCommentSpanned;
        // These checks apply only when bit 0x1 or 0x2 was set. The weight, contact-us, notes,
        // material and comment values end up null whenever their row flag is false.
        if ((dirtyFlags & 0x3L) != 0) {
            // values only shown when their source is present
            if (!weightVisible) {
                weightValueText = null;
            }
            if (!detailVisible) {
                contactUsValue = null;
            }
            if (!notesVisible) {
                notesSpanned = null;
            }
            if (!detailVisible) {
                materialSpanned = null;
            }
            detailCommentSpanned = detailVisible ? commentSpanned : null;
        } else {
            detailCommentSpanned = null;
            weightValueText = null;
            contactUsValue = null;
            notesSpanned = null;
            materialSpanned = null;
        }
        // Texts and visibilities are written together, so a hidden row still receives its text,
        // which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.categoryText, categoryName);
            BindingAdapters.setVisible(this.categoryLayout, categoryVisible);
            TextBindingAdapter.setText(this.notesText, notesSpanned);
            BindingAdapters.setVisible(this.notesLayout, notesVisible);
            TextBindingAdapter.setText(this.codeText, code);
            TextBindingAdapter.setText(this.sizeNameText, sizeName);
            TextBindingAdapter.setText(this.descriptionText, detailCommentSpanned);
            TextBindingAdapter.setText(this.contactUsText, contactUsValue);
            BindingAdapters.setVisible(this.titleText, detailVisible);
            this.featuresView.setFeatures(itemDescriptionFeatures);
            BindingAdapters.setVisible(this.featuresView, featuresVisible);
            TextBindingAdapter.setText(this.laundryCommentText, laundryComment);
            BindingAdapters.setVisible(this.laundryLayout, laundryVisible);
            this.laundryIconsView.setItems(laundryMarks);
            TextBindingAdapter.setText(this.featuresText, materialSpanned);
            BindingAdapters.setVisible(this.mboundView11, detailVisible);
            BindingAdapters.setVisible(this.mboundView13, detailVisible);
            // This container follows the laundry marks text being non-null, not the response.
            BindingAdapters.setVisible(this.mboundView15, laundryMarksTextVisible);
            BindingAdapters.setVisible(this.mboundView17, detailVisible);
            BindingAdapters.setVisible(this.mboundView24, detailVisible);
            BindingAdapters.setVisible(this.mboundView3, detailVisible);
            BindingAdapters.setVisible(this.mboundView7, detailVisible);
            TextBindingAdapter.setText(this.laundryMarksText, laundryMarksText);
            TextBindingAdapter.setText(this.dateText, itemDescriptionDate);
            BindingAdapters.setVisible(this.dateLayout, availableOnVisible);
            TextBindingAdapter.setText(this.colorText, colorName);
            TextBindingAdapter.setText(this.weightText, weightValueText);
            BindingAdapters.setVisible(this.weightLayout, weightVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or after any setItem, until executeBindings clears
            // the flags.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns bit 0x2, which passes every 0x3 test and so recomputes and rewrites every
            // row.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // 0x1: item, 0x2: full rebind; higher bits select which derived values are computed
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; the entry is set only through setItem.
        return false;
    }
}
