package app.livemovie.di;

/**
 * Holds the view id that the live tab's action creator and stores share.
 */
public final class LiveMovieModule {

  private final int value;

  public LiveMovieModule(int value) {
    this.value = value;
  }

  public final int getValue() {
    return value;
  }

}
