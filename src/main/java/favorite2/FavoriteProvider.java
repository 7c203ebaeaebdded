/*
 * Single accessor for an IndexedFavoriteProcessor; implementers decide where it comes from.
 */
package favorite2;

import jp.ralvebex.android.dailystyling.ui.common.favorite.IndexedFavoriteProcessor;

/**
 * Provides the favorite processor.
 */
public interface FavoriteProvider {
  IndexedFavoriteProcessor getFavorite();
}
