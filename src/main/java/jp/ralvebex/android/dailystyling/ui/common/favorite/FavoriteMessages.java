/*
 * Maps each favorite type to its four message string resource ids, held as a set of
 * FavoriteMessage entries built once in a static initializer. Callers get the whole set through
 * getFavoriteMessages and look up the entry for a given type themselves.
 */
package jp.ralvebex.android.dailystyling.ui.common.favorite;

import java.util.Set;

import jp.ralvebex.android.dailystyling.R;

import favorite.FavoriteType;

import kotlin.collections.SetsKt;

/**
 * Holds only static members and is abstract, so it is not meant to be instantiated.
 */
public abstract class FavoriteMessages {

    /**
     * Seven entries, one for each listed FavoriteType; judging by the resource names, the four ids
     * run add success, add failed, delete success, delete failed, with follow and unfollow taking
     * the add and delete places for STAFF. The set is built once, when the class is initialized.
     */
    private static final Set<FavoriteMessage> favoriteMessages = SetsKt.setOf(new FavoriteMessage[]{
            new FavoriteMessage(
                    FavoriteType.ITEM,
                    R.string.common_add_favorite_item_success,
                    R.string.common_add_favorite_item_failed,
                    R.string.common_delete_favorite_item_success,
                    R.string.common_delete_favorite_item_failed
            ),
            new FavoriteMessage(
                    FavoriteType.REVIEW_MOVIE,
                    R.string.review_movie_favorite_add_success,
                    R.string.review_movie_favorite_add_failed,
                    R.string.review_movie_favorite_delete_success,
                    R.string.review_movie_favorite_delete_failed
            ),
            new FavoriteMessage(
                    FavoriteType.STAFF_STYLING,
                    R.string.common_add_favorite_styling_success,
                    R.string.common_add_favorite_styling_failed,
                    R.string.common_delete_favorite_styling_success,
                    R.string.common_delete_favorite_styling_failed
            ),
            new FavoriteMessage(
                    FavoriteType.STAFF,
                    R.string.common_follow_staff_success,
                    R.string.common_follow_staff_failed,
                    R.string.common_unfollow_staff_success,
                    R.string.common_unfollow_staff_failed
            ),
            new FavoriteMessage(
                    FavoriteType.STORE,
                    R.string.common_add_favorite_store_success,
                    R.string.common_add_favorite_store_failed,
                    R.string.common_delete_favorite_store_success,
                    R.string.common_delete_favorite_store_failed
            ),
            new FavoriteMessage(
                    FavoriteType.BRAND,
                    R.string.common_add_favorite_brand_success,
                    R.string.common_add_favorite_brand_failed,
                    R.string.common_delete_favorite_brand_success,
                    R.string.common_delete_favorite_brand_failed
            ),
            new FavoriteMessage(
                    FavoriteType.STYLING_SUMMARIES,
                    R.string.common_add_favorite_styling_summaries_success,
                    R.string.common_add_favorite_styling_summaries_failed,
                    R.string.common_delete_favorite_styling_summaries_success,
                    R.string.common_delete_favorite_styling_summaries_failed
            ),
    });

    /**
     * Returns the stored field itself, so every caller gets the same set instance; there is no
     * lookup keyed by type here.
     */
    public static final Set<FavoriteMessage> getFavoriteMessages() {
        return favoriteMessages;
    }

}
