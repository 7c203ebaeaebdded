package favorite

/**
 * The kinds of thing a user can favorite or follow.
 */
enum class FavoriteType {
    ITEM,
    BRAND,
    STORE,
    STAFF,
    STAFF_STYLING,
    STYLING_SUMMARIES,
    REVIEW_MOVIE,
}
