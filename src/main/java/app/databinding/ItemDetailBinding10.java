/*
 * Exposes the views of an item-detail description section bound to an
 * ItemDetailItemDescriptionListItem: a title, category, date, code, color, description, contact,
 * features, laundry, notes, size and weight entries, plus an expand control. Several entries pair
 * a LinearLayout with the TextView that holds their value, for example weightLayout with
 * weightText and notesLayout with notesText, while the laundry entry uses a ConstraintLayout and a
 * LaundryIconsView. Every view is handed to the protected constructor and stored in a final field.
 * The item lives in mItem; setItem is abstract and getItem returns the item as stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.listitem.ItemDetailItemDescriptionListItem;
import jp.ralvebex.android.dailystyling.ui.itemdetail.FeaturesView;
import jp.ralvebex.android.dailystyling.ui.itemdetail.LaundryIconsView;

public abstract class ItemDetailBinding10 extends ViewDataBinding {

    @NonNull
    public final LinearLayout notesLayout;
    @NonNull
    public final TextView notesText;
    @NonNull
    public final TextView laundryMarksText;
    @NonNull
    public final ConstraintLayout laundryLayout;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView colorText;
    @NonNull
    public final FeaturesView featuresView;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final LinearLayout weightLayout;
    @NonNull
    public final TextView laundryCommentText;
    @NonNull
    public final LaundryIconsView laundryIconsView;
    @NonNull
    public final TextView laundryTitleText;
    @NonNull
    public final TextView weightText;
    @NonNull
    public final TextView sizeNameText;
    @NonNull
    public final LinearLayout descriptionSectionContainer;
    @NonNull
    public final TextView featuresText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView contactUsText;
    @NonNull
    public final LinearLayout categoryLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Typed as a TextView, not an ImageView, so code changing it must use TextView methods.
     */
    @NonNull
    public final TextView expandIcon;
    /**
     * Bindable item; null until assigned, so code reading it through getItem must allow for null.
     */
    @Bindable
    protected ItemDetailItemDescriptionListItem mItem;

    /**
     * Twenty-three views are passed in layout order, which differs from the alphabetical field
     * order. Many share the TextView or LinearLayout type, so swapping two arguments compiles
     * without error and silently shows content in the wrong section. Keep any new view in the same
     * position in both this list and the assignments below.
     */
    protected ItemDetailBinding10(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , LinearLayout categoryLayout
        , TextView categoryText
        , LinearLayout dateLayout
        , TextView codeText
        , TextView colorText
        , TextView descriptionText
        , TextView contactUsText
        , LinearLayout descriptionSectionContainer
        , TextView featuresText
        , FeaturesView featuresView
        , TextView dateText
        , ConstraintLayout laundryLayout
        , LaundryIconsView laundryIconsView
        , TextView laundryTitleText
        , TextView laundryCommentText
        , TextView laundryMarksText
        , TextView notesText
        , LinearLayout notesLayout
        , TextView sizeNameText
        , TextView weightText
        , LinearLayout weightLayout
        , TextView expandIcon
    ) {
        // _localFieldCount is passed through unchanged and tells the base class how many
        // observable fields a concrete binding will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.categoryLayout = categoryLayout;
        this.categoryText = categoryText;
        this.dateLayout = dateLayout;
        this.codeText = codeText;
        this.colorText = colorText;
        this.descriptionText = descriptionText;
        this.contactUsText = contactUsText;
        this.descriptionSectionContainer = descriptionSectionContainer;
        this.featuresText = featuresText;
        this.featuresView = featuresView;
        this.dateText = dateText;
        this.laundryLayout = laundryLayout;
        this.laundryIconsView = laundryIconsView;
        this.laundryTitleText = laundryTitleText;
        this.laundryCommentText = laundryCommentText;
        this.laundryMarksText = laundryMarksText;
        this.notesText = notesText;
        this.notesLayout = notesLayout;
        this.sizeNameText = sizeNameText;
        this.weightText = weightText;
        this.weightLayout = weightLayout;
        this.expandIcon = expandIcon;
    }
    /**
     * Abstract, so the concrete binding decides which of the views above receive the item's
     * values.
     */
    public abstract void setItem(@Nullable ItemDetailItemDescriptionListItem item);

    /**
     * Returns mItem as stored, which may be null.
     */
    public ItemDetailItemDescriptionListItem getItem() {
        return mItem;
    }
}
