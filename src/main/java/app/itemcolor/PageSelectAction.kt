package app.itemcolor

import flux.Action

/**
 * Selects the image at position on the item detail of viewId; isSelectedBySwipe tells a swipe in
 * the pager from a tap elsewhere (the zoom screen).
 */
data class PageSelectAction(
    override val viewId: Int,
    val position: Int,
    val isSelectedBySwipe: Boolean,
) : Action
