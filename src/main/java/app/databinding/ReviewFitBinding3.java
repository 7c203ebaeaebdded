/*
 * Holds the views of a review fit section: a title, a linear layout with three plain views, two
 * constraint layouts around a ReviewFitView, a nested image-scale binding, a text view and a
 * button, all final and set once by the constructor. The ReviewState view model goes in through
 * the abstract setViewModel and back out through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.ui.review.ReviewFitView;
import jp.ralvebex.android.dailystyling.ui.review.ReviewState;

public abstract class ReviewFitBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout layout;

    /**
     * The three views are typed only as View, so nothing here limits which view class fills them.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final ConstraintLayout layout1;

    @NonNull
    public final ReviewFitView reviewFitView;

    @NonNull
    public final ConstraintLayout layout2;

    /**
     * A binding for an included layout, not a view, so its views are reached through its own
     * fields.
     */
    @NonNull
    public final ImageScaleBinding includedInfo;

    @NonNull
    public final TextView textView;

    @NonNull
    public final Button button;

    /**
     * Null until assigned, so getViewModel can return null before the first bind.
     */
    protected ReviewState mViewModel;

    protected ReviewFitBinding3(Object bindingComponent, View root, int localFieldCount
      , TextView titleText
      , LinearLayout layout
      , View view1
      , View view2
      , View view3
      , ConstraintLayout layout1
      , ReviewFitView reviewFitView
      , ConstraintLayout layout2
      , ImageScaleBinding includedInfo
      , TextView textView
      , Button button
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.layout = layout;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.layout1 = layout1;
        this.reviewFitView = reviewFitView;
        this.layout2 = layout2;
        this.includedInfo = includedInfo;
        this.textView = textView;
        this.button = button;
    }

    public abstract void setViewModel(@Nullable ReviewState ViewModel);

    public ReviewState getViewModel() {
        return mViewModel;
    }
}
