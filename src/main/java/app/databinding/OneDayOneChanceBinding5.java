/*
 * Abstract binding that only holds the views of a layout as public final fields: two frame and
 * image pairs, a title, a subtitle, a guideline and a SelectPresentView. It declares no view model
 * or setter, so nothing here binds data into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.home.onedayonechance.SelectPresentView;

public abstract class OneDayOneChanceBinding5 extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final TextView titleText;
    public final Guideline guideline;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final ImageView secondImageView;
    public final FrameLayout secondFrameLayout;
    public final SelectPresentView selectPresentView;
    /**
     * Each argument is copied to the field of the same role. The two FrameLayouts, two ImageViews
     * and two TextViews share types, so their order in the caller decides which view each field
     * gets.
     */
    protected OneDayOneChanceBinding5(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout
        , TextView titleText
        , Guideline guideline
        , ImageView imageView
        , TextView subtitleText
        , ImageView secondImageView
        , FrameLayout secondFrameLayout
        , SelectPresentView selectPresentView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.guideline = guideline;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.secondImageView = secondImageView;
        this.secondFrameLayout = secondFrameLayout;
        this.selectPresentView = selectPresentView;
    }
}
