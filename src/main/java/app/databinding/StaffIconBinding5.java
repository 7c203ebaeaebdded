/*
 * Holds a staff entry for a live movie filter list (a root view, a staff image, name and role
 * texts and a StaffIconView) with the list item they show; setViewModel is implemented by a
 * subclass, and getViewModel returns the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listitem.LiveMovieFilterStaffListItem;
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView;

public abstract class StaffIconBinding5 extends ViewDataBinding {

    /**
     * This field is typed only as View, so any view class can be passed for it.
     */
    public final View staffRootView;

    public final ImageView staffImage;

    public final TextView staffNameText;

    public final TextView staffRoleText;

    public final StaffIconView staffIconView;

    protected LiveMovieFilterStaffListItem viewModel;

    /**
     * staffNameText and staffRoleText are both TextView, so the compiler does not check the order
     * of those two arguments.
     */
    protected StaffIconBinding5(Object _bindingComponent, View _root, int _localFieldCount,
            View staffRootView, ImageView staffImage, TextView staffNameText,
            TextView staffRoleText, StaffIconView staffIconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.staffRootView = staffRootView;
        this.staffImage = staffImage;
        this.staffNameText = staffNameText;
        this.staffRoleText = staffRoleText;
        this.staffIconView = staffIconView;
    }

    public abstract void setViewModel(LiveMovieFilterStaffListItem viewModel);

    public LiveMovieFilterStaffListItem getViewModel() {
        return viewModel;
    }
}
