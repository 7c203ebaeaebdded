/*
 * Abstract class with no members; it declares no state or behaviour.
 */
package reviewmovie;

public abstract class ReviewMovieParentModuleB {
}
