/*
 * Holds the views of one styling summary row as final fields, each set once by the subclass
 * constructor through the constructor here. The row's item sits in a protected field that the
 * subclass's setItem writes and getItem reads, so a subclass must keep both the constructor's
 * argument order and that field up to date.
 */
package app.databinding;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;
import jp.ralvebex.android.dailystyling.ui.common.TagListTextView;
import jp.ralvebex.android.dailystyling.ui.stylingsummarydetail.StylingSummaryDetailRecyclerView;

/**
 * Base for a styling summary row: seventeen references plus the StylingSummaryItem set through
 * setItem. summaryCell is a nested GridImageBinding rather than a plain view.
 */
public abstract class AbstractStylingSummaryDetailBinding extends ViewDataBinding {

    /**
     * Null until setItem first runs; getItem returns null before then.
     */
    protected StylingSummaryDetailRecyclerView.ListItem.StylingSummaryItem item;

    public final TextView labelName;
    public final View contentDivider;
    public final View summaryHeaderDivider;
    public final TextView releaseDateText;
    public final Button followButton;
    public final TextView dateText;
    public final TextView countPrefixText;
    public final TextView countText;
    public final ConstraintLayout infoLayout;
    public final TextView staffProfileText;
    public final StaffIconView staffIcon;
    public final SimpleDraweeView styleImage;
    public final LinearLayout pageArea;
    public final TextView staffIdText;
    /**
     * A binding rather than a view, so the cell's own views are reached through summaryCell.
     */
    public final GridImageBinding summaryCell;
    public final TagListTextView tagList;
    public final TextView stylingCommentText;

    /**
     * Arguments are assigned purely by position; many are TextViews, so two of them swapped by a
     * subclass would still compile and would bind the wrong views.
     */
    protected AbstractStylingSummaryDetailBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView labelName,
            View contentDivider,
            View summaryHeaderDivider,
            TextView releaseDateText,
            Button followButton,
            TextView dateText,
            TextView countPrefixText,
            TextView countText,
            ConstraintLayout infoLayout,
            TextView staffProfileText,
            StaffIconView staffIcon,
            SimpleDraweeView styleImage,
            LinearLayout pageArea,
            TextView staffIdText,
            GridImageBinding summaryCell,
            TagListTextView tagList,
            TextView stylingCommentText) {
        // _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.labelName = labelName;
        this.contentDivider = contentDivider;
        this.summaryHeaderDivider = summaryHeaderDivider;
        this.releaseDateText = releaseDateText;
        this.followButton = followButton;
        this.dateText = dateText;
        this.countPrefixText = countPrefixText;
        this.countText = countText;
        this.infoLayout = infoLayout;
        this.staffProfileText = staffProfileText;
        this.staffIcon = staffIcon;
        this.styleImage = styleImage;
        this.pageArea = pageArea;
        this.staffIdText = staffIdText;
        this.summaryCell = summaryCell;
        this.tagList = tagList;
        this.stylingCommentText = stylingCommentText;
    }
    /**
     * Subclasses must store the item in the item field, or getItem keeps returning the old value.
     */
    public abstract void setItem(StylingSummaryDetailRecyclerView.ListItem.StylingSummaryItem item);

    /**
     * Returns the last item stored by setItem, which may be null.
     */
    public StylingSummaryDetailRecyclerView.ListItem.StylingSummaryItem getItem() {
        return item;
    }
}
