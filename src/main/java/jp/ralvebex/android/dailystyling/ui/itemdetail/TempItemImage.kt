package jp.ralvebex.android.dailystyling.ui.itemdetail

/**
 * アイテム詳細の一時画像データ
 */
class TempItemImage(
    val position: Int,
    val itemCode: String,
    private val tempImageUrl: String
) {
    /**
     * The screen key that the item-detail stores and action creator share: the fragment passes its
     * own id as the position.
     */
    fun provideKey(): Int = position

    /**
     * Only the large URL is known, so imageSmallUrl is empty. isTempImage flags the entry, and
     * detailVideo keeps its null default.
     */
    fun toItemDetailImage(): ItemDetailImage {
        return ItemDetailImage(
            imageEnlargeUrl = null,
            imageLargeUrl = tempImageUrl,
            imageSmallUrl = "",
            vimeo = null,
            video = null,
            itemSku = null,
            modelText = null,
            isTempImage = true,
        )
    }
}
