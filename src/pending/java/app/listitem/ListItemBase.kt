package app.listitem

sealed class ListItemBase : ListItem {
    /**
     * A single shared instance that carries no data.
     */
    object DefaultListItem : ListItemBase()
}
