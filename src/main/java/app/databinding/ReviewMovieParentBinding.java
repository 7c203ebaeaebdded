/*
 * Holds the views and ReviewMovieParentViewModel slot of the review-movie parent screen, including
 * nested bindings for an included header and empty state, and offers static bind methods for an
 * already inflated view. The one-argument bind delegates to the two-argument one, which passes the
 * view and the fragment_review_movie_parent layout id to ViewDataBinding.bind and casts the
 * result.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.MessageView;
import jp.ralvebex.android.dailystyling.ui.reviewmovie.ReviewMovieParentViewModel;

public abstract class ReviewMovieParentBinding extends ViewDataBinding {
        @NonNull
    public final ProgressBarBinding2 header;
        @NonNull
    public final android.widget.ImageButton actionButton;
        @Nullable
    public final android.widget.FrameLayout frame;
        @NonNull
    public final androidx.constraintlayout.widget.Group group;
        @NonNull
    public final MessageView message;
        @NonNull
    public final ReviewTutorialBinding emptyState;
        @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    protected ReviewMovieParentViewModel mViewModel;

    protected ReviewMovieParentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBarBinding2 header
        , android.widget.ImageButton actionButton
        , android.widget.FrameLayout frame
        , androidx.constraintlayout.widget.Group group
        , MessageView message
        , ReviewTutorialBinding emptyState
        , androidx.viewpager2.widget.ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.actionButton = actionButton;
        this.frame = frame;
        this.group = group;
        this.message = message;
        this.emptyState = emptyState;
        this.pager = pager;
    }

    public static ReviewMovieParentBinding bind(@NonNull View view) {
        // Binding goes ahead with the registered default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ReviewMovieParentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the binding built for this layout id is a
        // ReviewMovieParentBinding.
        return (ReviewMovieParentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_review_movie_parent);
    }

    public abstract void setViewModel(@Nullable ReviewMovieParentViewModel ViewModel);

    public ReviewMovieParentViewModel getViewModel() {
        return mViewModel;
    }
}
