package app.di;

/**
 * Two overloads: a tag alone, or a tag with a message.
 */
public interface BeaconTracker {
  void track(String tag);

  void track(String tag, String message);
}
