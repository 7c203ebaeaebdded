/*
 * Collects list items through a builder block run at construction. Every add path first sets the
 * item's attachment to owner, so added items carry the builder's owner.
 */
package app.listitem

class ListBuilder(val owner: ColorProvider? = null, val autoAdd: Boolean = true, block: ListBuilder.() -> Unit) {
    val items = mutableListOf<BaseListItem>()

    init {
        // Runs the block during construction, so items must be initialised above this init.
        block()
    }

    operator fun BaseListItem.unaryPlus() {
        addItem(this)
    }

    operator fun plusAssign(listItem: BaseListItem) {
        addItem(listItem)
    }

    fun addItem(listItem: BaseListItem): Boolean {
        listItem.attachment = owner
        return items.add(listItem)
    }

    fun addItems(listItem: Collection<BaseListItem>): Boolean {
        listItem.forEach { it.attachment = owner }
        return items.addAll(listItem)
    }

    fun addItemFirst(listItem: BaseListItem) {
        listItem.attachment = owner
        items.add(0, listItem)
    }
}
