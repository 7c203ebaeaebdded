/*
 * Maps a boot status from the channel plugin to a visibility flag: only SUCCESS passes true to
 * setVisibility, every other status false.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail

import com.dordavel.channel.plugin.android.open.enumerate.BootStatus

/**
 * ChannelTalk BootStatus listener.
 */
internal class BootStatusListener(
    private val fragment: ItemDetailFragment,
) : (BootStatus) -> Unit {
    override fun invoke(bootStatus: BootStatus) = fragment.actionCreator.setVisibility(
        bootStatus == BootStatus.SUCCESS,
    )
}
