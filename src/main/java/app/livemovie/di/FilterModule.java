/*
 * Holds one int fixed at construction; LiveMovieFilterComponent serves it as the filter id.
 */
package app.livemovie.di;

public final class FilterModule {

  private final int value;

  public FilterModule(int value) {
    this.value = value;
  }

  public final int getValue() {
    return value;
  }

}
