/*
 * Implemented by the object FavoriteShopComponent's builder returns; one call fills a
 * FavoriteShopFragment's injected fields.
 */
package app.favorite.di;

public interface FavoriteShopInjector {
    void inject(FavoriteShopFragment favoriteShopFragment);
}
