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

/**
 * Base binding for an item description block bound to an ItemDetailItemDescriptionListItem. It
 * covers the title and description, size and material details, features, laundry icons, and the
 * care and note sections.
 */
public abstract class ItemDetailBinding10 extends ViewDataBinding {

    @NonNull
    public final LinearLayout careLayout;
    @NonNull
    public final TextView careText;
    @NonNull
    public final TextView careTitleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final TextView detailTitleText;
    @NonNull
    public final TextView detailValueText;
    @NonNull
    public final FeaturesView featuresView;
    @NonNull
    public final TextView featuresLabelText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView laundryLabelText;
    @NonNull
    public final LaundryIconsView laundryIconsView;
    @NonNull
    public final TextView laundryTitleText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView noteTitleText;
    @NonNull
    public final LinearLayout materialLayout;
    @NonNull
    public final TextView materialText;
    @NonNull
    public final TextView sizeTitleText;
    @NonNull
    public final TextView sizeValueText;
    @NonNull
    public final LinearLayout sectionLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Null until setItem runs, and setItem accepts null.
     */
    @Bindable
    protected ItemDetailItemDescriptionListItem mItem;

    /**
     * Twenty-two views are passed in layout order, which differs from the alphabetical field
     * order. Many share the TextView or LinearLayout type, so swapping two arguments compiles
     * without error and silently shows content in the wrong section. Keep any new view in the same
     * position in both this list and the assignments below.
     */
    protected ItemDetailBinding10(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , LinearLayout sectionLayout
        , TextView descriptionText
        , LinearLayout detailLayout
        , TextView detailTitleText
        , TextView detailValueText
        , TextView sizeTitleText
        , TextView sizeValueText
        , LinearLayout materialLayout
        , TextView materialText
        , FeaturesView featuresView
        , TextView featuresLabelText
        , ConstraintLayout contentLayout
        , LaundryIconsView laundryIconsView
        , TextView laundryTitleText
        , TextView laundryLabelText
        , TextView careTitleText
        , TextView careText
        , LinearLayout careLayout
        , TextView noteTitleText
        , TextView noteText
        , LinearLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.sectionLayout = sectionLayout;
        this.descriptionText = descriptionText;
        this.detailLayout = detailLayout;
        this.detailTitleText = detailTitleText;
        this.detailValueText = detailValueText;
        this.sizeTitleText = sizeTitleText;
        this.sizeValueText = sizeValueText;
        this.materialLayout = materialLayout;
        this.materialText = materialText;
        this.featuresView = featuresView;
        this.featuresLabelText = featuresLabelText;
        this.contentLayout = contentLayout;
        this.laundryIconsView = laundryIconsView;
        this.laundryTitleText = laundryTitleText;
        this.laundryLabelText = laundryLabelText;
        this.careTitleText = careTitleText;
        this.careText = careText;
        this.careLayout = careLayout;
        this.noteTitleText = noteTitleText;
        this.noteText = noteText;
        this.footerLayout = footerLayout;
    }
    public abstract void setItem(@Nullable ItemDetailItemDescriptionListItem item);

}
