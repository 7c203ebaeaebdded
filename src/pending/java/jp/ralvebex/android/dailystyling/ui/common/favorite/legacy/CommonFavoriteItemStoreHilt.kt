/*
 * Subclasses AbstractStore of FavoriteState, handing null to all three constructor parameters.
 */
package jp.ralvebex.android.dailystyling.ui.common.favorite.legacy

import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class CommonFavoriteItemStoreHilt protected constructor() : AbstractStore<FavoriteState>(null, null, null)
