/*
 * Single entry point that fills a FavoriteStaffBoardTabsFragment's injected fields.
 */
package app.di.core;

public interface Injector {
  void inject(FavoriteStaffBoardTabsFragment fragment);
}
