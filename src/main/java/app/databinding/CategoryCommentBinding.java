/*
 * Adds no fields or logic: the constructor hands the component and root to
 * FragmentDialogReviewMovieCommentBinding, so all mapping and binding behaviour is whatever that
 * superclass defines.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import jp.ralvebex.android.dailystyling.databinding.FragmentDialogReviewMovieCommentBinding;

/** The implementation that DataBinderMapperImpl builds for res/layout/fragment_dialog_review_movie_comment.xml. */
public class CategoryCommentBinding extends FragmentDialogReviewMovieCommentBinding {
  public CategoryCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
