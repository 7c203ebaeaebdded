package app.itemfilter.provider

import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.flux.FilterActionCreator

/**
 * A screen that hosts the item filter sheets; the sheets find their action creator by walking up
 * to the nearest parent fragment that implements this.
 */
interface FilterActionCreatorProvider {
    val filterActionCreator: FilterActionCreator
}
