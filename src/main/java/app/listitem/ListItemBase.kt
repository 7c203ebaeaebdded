/*
 * Sealed base implementing ColorProvider, with the singleton DefaultListItem as its one subtype.
 */
package app.listitem

sealed class ListItemBase : ColorProvider {
    object DefaultListItem : ListItemBase()
}
