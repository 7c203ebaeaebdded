/*
 * ReviewMovieBaseFragment casts its component to this and passes itself to inject.
 */
package reviewmovie;

public interface ReviewMovieInjector
{
    void inject(ReviewMovieParentFragment fragment);
}
