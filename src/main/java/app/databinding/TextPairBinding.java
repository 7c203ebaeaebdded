/*
 * Keeps a title and a subtitle TextView for a live-viewing title row, with a
 * LiveViewingTitleListItem that a subclass stores via setItemModel and getItemModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listitem.LiveViewingTitleListItem;

public abstract class TextPairBinding extends ViewDataBinding {
    protected LiveViewingTitleListItem itemModel;
    public final TextView subtitleView;
    public final TextView    titleView;

    /**
     * Subtitle precedes title in the arguments; both are TextViews, so a swap compiles but binds
     * the wrong view.
     */
    protected TextPairBinding(Object bindingComponent, View root, int localFieldCount, TextView subtitleView, TextView titleView) {
        // initialize components
        super(bindingComponent, root, localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    public abstract void setItemModel(LiveViewingTitleListItem itemModel);

    public LiveViewingTitleListItem getItemModel() {
        return itemModel;
    }
}
