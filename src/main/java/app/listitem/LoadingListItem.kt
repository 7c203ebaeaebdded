package app.listitem

data class LoadingListItem(
    override val id: String = LoadingListItem::class.java.simpleName,
) : BaseListItem() {

    /**
     * 引数のhashCodeメソッドとequalsメソッド以外自動生成
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadingListItem) return false
        // Only id is compared, so two default instances are always equal.
        if (id != other.id) return false

        return true
    }

    /**
     * 引数のhashCodeメソッドとequalsメソッド以外自動生成
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
