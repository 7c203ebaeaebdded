/*
 * getKey forwards ReviewMovieViewModelName's string, and checkNotNullFromProvides throws
 * NullPointerException on null.
 */
package reviewmovie;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import javax.inject.Provider;

public abstract class ReviewMovieViewModelKey implements Provider<String> {

    public static String getKey() {
      return checkNotNullFromProvides(ReviewMovieViewModelName.getName());
    }
  }
