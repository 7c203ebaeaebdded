/*
 * ReviewMovieParentBaseFragment casts its component to this and calls inject with itself.
 */
package reviewmovie;

public interface ReviewMovieParentInjector {

  void inject(ReviewMovieFragment fragment);

}
