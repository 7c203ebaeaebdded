/*
 * Holds the state of a live-movie row with two buttons. Its spec binds the item to the layout
 * through setItem. The left button sends the movie id and title as a ViewingLiveMovieButton event,
 * and the right button sends a plain ButtonClicked event.
 */
package app.listitem

import app.databinding.TextActionBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The default id is just the class's simple name, so every instance built with the default shares
 * one id.
 */
data class LiveViewingButtonListItem(
    private val liveMovieId: String,
    private val isScheduled: Boolean,
    private val attentionText: String?,
    private val isAvailableViewing: Boolean,
    private val title: String,
    override val id: String = LiveViewingButtonListItem::class.simpleName.toString()
) : BaseListItem() {

    /**
     * This is set once at construction. It is true only when isAvailableViewing and isScheduled
     * are both false; if either is true, it is false.
     */
    private val enabled = !isAvailableViewing && !isScheduled

    fun getLiveMovieId() = liveMovieId

    fun isScheduled() = isScheduled

    fun getAttentionText() = attentionText

    fun isAvailableViewing() = isAvailableViewing

    fun getTitle() = title

    fun isEnabled() = enabled

    companion object {
        val spec: ListItemComponentData<*, *>
            get() = ListItemComponentData(
                resId = R.layout.view_holder_live_viewing_button,
                bindingType = TextActionBinding::class,
                itemType = LiveViewingButtonListItem::class
            ) { item: LiveViewingButtonListItem, onClickItem ->
                setItem(item)
                leftButton.setOnClickListener {
                    onClickItem(ListItemClickEvent.ViewingLiveMovieButton(item.getLiveMovieId(), item.getTitle()))
                }
                // Both listeners are attached on every bind, and neither checks isEnabled before
                // sending its event.
                rightButton.setOnClickListener {
                    onClickItem(ListItemClickEvent.ButtonClicked)
                }
            }
    }


}
