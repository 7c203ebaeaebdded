/*
 * Entry point that fills a PostHistoryTabsFragment's injected fields in one call.
 */
package posthistory;

public interface PostHistoryInjector {
  void inject(PostHistoryTabsFragment fragment);
}
