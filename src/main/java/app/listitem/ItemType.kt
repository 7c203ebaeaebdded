package app.listitem

/**
 * An item list section named by its key, which prefixes the item code in favourite labels.
 */
data class ItemType(val key: String) : ColorProvider
