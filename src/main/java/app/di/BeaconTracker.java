package app.di;

/**
 * Two overloads: an item code alone (the item view beacon), or an item code with its origin (the item click beacon).
 */
public interface BeaconTracker {
  void trackItem(String itemCode);

  void trackItem(String itemCode, String origin);
}
