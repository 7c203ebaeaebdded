/*
 * Contract for reading, writing and merging string values stored under string keys.
 */
package app.injection2;

public interface CacheStore {
  String getValue(String key);

  String putValue(String key, String value);

  String mergeValue(String key, String value);
}
