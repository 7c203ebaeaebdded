/*
 * Joins the items of several ListBuilders into one flat list, in argument order, after addDividers
 * runs.
 */
package app.listitem

interface ListItemIds {

    fun collectIds(vararg args: ListBuilder): List<BaseListItem> =
        args
            .asList()
            .addDividers()
            .map(ListBuilder::items)
            .flatten()
}
