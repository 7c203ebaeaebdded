/*
 * Hilt_ReviewMovieCommentDialogFragment casts its component to this and passes the dialog to
 * inject.
 */
package reviewmovie;

public interface ReviewMovieParentComponent {

  public abstract void inject(ReviewMovieCommentDialogFragment fragment);

}
