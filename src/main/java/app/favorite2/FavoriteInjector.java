/*
 * Two inject overloads, selected by fragment type, fill that fragment's dependencies.
 */
package app.favorite2;

public interface FavoriteInjector {
  void inject(FavoriteItemFragment fragment);

  void inject(favorite.FavoriteTabsFragment fragment);
}
