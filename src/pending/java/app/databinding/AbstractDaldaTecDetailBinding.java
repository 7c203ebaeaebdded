package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;
import jp.ralvebex.android.dailystyling.ui.common.TagListTextView;
import jp.ralvebex.android.dailystyling.ui.stylingsummarydetail.DaldaTecDetailRecyclerView;

/**
 * Base for a styling summary row: seventeen references plus the DaldaTecItem set through
 * setItem. photoGrid is a nested GridImageBinding rather than a plain view.
 */
public abstract class AbstractDaldaTecDetailBinding extends ViewDataBinding {

    protected DaldaTecDetailRecyclerView.ListItem.DaldaTecItem item;

    public final TextView nameText;
    public final View topDivider;
    public final View bottomDivider;
    public final TextView priceText;
    public final Button actionButton;
    public final TextView dateText;
    public final TextView countText;
    public final TextView stockText;
    public final ConstraintLayout infoLayout;
    public final TextView sizeText;
    public final StaffIconView staffIcon;
    public final TextView ratingText;
    public final LinearLayout starsLayout;
    public final TextView noteText;
    public final GridImageBinding photoGrid;
    public final TagListTextView tagList;
    public final TextView descriptionText;

    /**
     * Parameter order is the contract with subclasses. Many arguments are TextViews, so a swapped
     * pair compiles but binds the wrong views.
     */
    protected AbstractDaldaTecDetailBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView nameText,
            View topDivider,
            View bottomDivider,
            TextView priceText,
            Button actionButton,
            TextView dateText,
            TextView countText,
            TextView stockText,
            ConstraintLayout infoLayout,
            TextView sizeText,
            StaffIconView staffIcon,
            TextView ratingText,
            LinearLayout starsLayout,
            TextView noteText,
            GridImageBinding photoGrid,
            TagListTextView tagList,
            TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.priceText = priceText;
        this.actionButton = actionButton;
        this.dateText = dateText;
        this.countText = countText;
        this.stockText = stockText;
        this.infoLayout = infoLayout;
        this.sizeText = sizeText;
        this.staffIcon = staffIcon;
        this.ratingText = ratingText;
        this.starsLayout = starsLayout;
        this.noteText = noteText;
        this.photoGrid = photoGrid;
        this.tagList = tagList;
        this.descriptionText = descriptionText;
    }
    public abstract void setItem(DaldaTecDetailRecyclerView.ListItem.DaldaTecItem item);

    public DaldaTecDetailRecyclerView.ListItem.DaldaTecItem getItem() {
        return item;
    }
}
