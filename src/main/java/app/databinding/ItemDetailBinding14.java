/*
 * Holds the views of an item detail section on item comparison and sizes (compare button and view,
 * size container, size table, toggle and buttons, texts, and several divider or spacer views) with
 * an ItemDetailItemSizeListItem; a subclass implements setViewModel, and getViewModel returns the
 * protected mViewModel field, which is null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.listitem.ItemDetailItemSizeListItem;
import jp.ralvebex.android.dailystyling.ui.itemdetail.CompareItemView;
import jp.ralvebex.android.dailystyling.ui.itemdetail.SizeTableView;

public abstract class ItemDetailBinding14 extends ViewDataBinding {

    public final MaterialButton compareBtn;

    public final CompareItemView compareItemView;

    public final View divider;

    public final View compareSpacer;

    public final View sizeDivider;

    public final TextView compareTitleText;

    public final LinearLayout sizeContainer;

    public final TextView sizeDescriptionText;

    public final View sizeBottomDivider;

    public final SizeTableView sizeTableView;

    public final Button sizeBtn;

    public final View sizeDetailsTop;

    public final View sizeDetailsBottom;

    public final TextView sizeToggle;

    /**
     * getViewModel reads this field, so an implementation of setViewModel must store into
     * mViewModel for the getter to return the value.
     */
    protected ItemDetailItemSizeListItem mViewModel;

    /**
     * All fourteen view references are assigned once here and are final, so they never point at
     * other views later.
     */
    protected ItemDetailBinding14(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton compareBtn, CompareItemView compareItemView, View divider,
            View compareSpacer, View sizeDivider, TextView compareTitleText,
            LinearLayout sizeContainer, TextView sizeDescriptionText, View sizeBottomDivider,
            SizeTableView sizeTableView, Button sizeBtn, View sizeDetailsTop,
            View sizeDetailsBottom, TextView sizeToggle) {
        // Six arguments are plain View (divider, compareSpacer, sizeDivider, sizeBottomDivider,
        // sizeDetailsTop and sizeDetailsBottom), and three are TextView, so the compiler cannot
        // catch those being passed out of order.
        super(_bindingComponent, _root, _localFieldCount);
        this.compareBtn = compareBtn;
        this.compareItemView = compareItemView;
        this.divider = divider;
        this.compareSpacer = compareSpacer;
        this.sizeDivider = sizeDivider;
        this.compareTitleText = compareTitleText;
        this.sizeContainer = sizeContainer;
        this.sizeDescriptionText = sizeDescriptionText;
        this.sizeBottomDivider = sizeBottomDivider;
        this.sizeTableView = sizeTableView;
        this.sizeBtn = sizeBtn;
        this.sizeDetailsTop = sizeDetailsTop;
        this.sizeDetailsBottom = sizeDetailsBottom;
        this.sizeToggle = sizeToggle;
    }

    public abstract void setViewModel(ItemDetailItemSizeListItem viewModel);

    public ItemDetailItemSizeListItem getViewModel() {
        return mViewModel;
    }
}
