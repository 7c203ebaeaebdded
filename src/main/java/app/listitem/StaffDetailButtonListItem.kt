/*
 * Binds a staff detail row: it shows the staff state and favorite flag, shows the link area only
 * when some link URL is set, and wires the follow button, five link icons, the title and the
 * reservation button to click events. Every handler reads the nullable staffResponse from the
 * item's state and sends nothing when the data it needs is null. Which event the reservation
 * button sends depends on whether the staff is a store account.
 */
package app.listitem

import android.net.Uri
import android.view.View
import app.databinding.ImageGridBinding
import app.list.ListItemComponentData
import app.staffdetail.StaffDetailState
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * As with the other rows keyed by class name, the default id is the simple class name.
 */
data class StaffDetailButtonListItem(
    val item: StaffDetailState,
    val isFavorite: Boolean,
    override val id: String = StaffDetailButtonListItem::class.java.simpleName
) : BaseListItem() {

    companion object {
        fun create(): ListItemComponentData<*, *> =
            ListItemComponentData(
                resId = R.layout.view_staff_detail_button,
                bindingType = ImageGridBinding::class,
                itemType = StaffDetailButtonListItem::class,
                bind = { item, onClickItem ->
                    val binding = this
                    binding.setItem(item.item)
                    binding.setEnabled(item.isFavorite)

                    val staffResponse = item.item.staffResponse
                    val snsInfo = staffResponse?.snsInfo
                    val contentLayout = binding.contentLayout
                    if (snsInfo == null) {
                        // With no snsInfo the link area is hidden, and the snsInfo?.let below
                        // wires no icon listeners.
                        contentLayout.visibility = View.GONE
                    } else {
                        // SNSのいずれか表示があるか判定
                        val existSns = listOf(
                            snsInfo.instagramUrl,
                            snsInfo.youtubeUrl,
                            snsInfo.wearUrl,
                            snsInfo.twitterUrl,
                            snsInfo.tiktokUrl,
                        ).any { !it.isNullOrBlank() }
                        // Visible as soon as one of the five URLs is non-null and not blank; for
                        // example, a youtubeUrl of only spaces with all others null keeps it
                        // hidden.
                        contentLayout.visibility = if (existSns) View.VISIBLE else View.GONE
                    }
                    binding.submitButton.setOnClickListener {
                        // Does nothing when staffResponse is null; otherwise the event carries the
                        // staff and the current isFavorite value.
                        staffResponse?.let {
                            onClickItem(ListItemClickEvent.FollowStaff(it, item.isFavorite))
                        }
                    }
                    snsInfo?.let {
                        // Each icon gets a listener only when its URL is non-null, so a blank but
                        // non-null URL still gets one; the string passed with the parsed Uri is
                        // the event's gaLabel.
                        binding.imageFirst.apply {
                            it.instagramUrl?.let { url ->
                                setOnClickListener {
                                    onClickItem(
                                        ListItemClickEvent.LinkUrl(
                                            Uri.parse(url),
                                            "Instagram"
                                        )
                                    )
                                }
                            }
                        }
                        binding.imageSecond.apply {
                            it.youtubeUrl?.let { url ->
                                setOnClickListener {
                                    onClickItem(
                                        ListItemClickEvent.LinkUrl(
                                            Uri.parse(url),
                                            "Youtube"
                                        )
                                    )
                                }
                            }
                        }
                        binding.imageThird.apply {
                            it.wearUrl?.let { url ->
                                setOnClickListener {
                                    onClickItem(
                                        ListItemClickEvent.LinkUrl(
                                            Uri.parse(url),
                                            "Wear"
                                        )
                                    )
                                }
                            }
                        }
                        binding.imageFourth.apply {
                            it.twitterUrl?.let { url ->
                                setOnClickListener {
                                    onClickItem(
                                        ListItemClickEvent.LinkUrl(
                                            Uri.parse(url),
                                            "Twitter"
                                        )
                                    )
                                }
                            }
                        }
                        binding.imageFifth.apply {
                            it.tiktokUrl?.let { url ->
                                setOnClickListener {
                                    onClickItem(
                                        ListItemClickEvent.LinkUrl(
                                            Uri.parse(url),
                                            "TikTok"
                                        )
                                    )
                                }
                            }
                        }
                    }
                    binding.titleText.setOnClickListener {
                        // Reads staffResponse again from the item at tap time and sends the
                        // staff's id and name; a null staffResponse makes the tap do nothing.
                        item.item.staffResponse?.let {
                            onClickItem(
                                ListItemClickEvent.WearingItem(
                                    staffId = it.id,
                                    name = it.name,
                                )
                            )
                        }
                    }

                    binding.retryButton.setOnClickListener {
                        // Store accounts take precedence: they send a Store event with
                        // coreStoreCode even if a reservation URL is also set.
                        if (staffResponse != null && staffResponse.isStoreAccount) {
                            onClickItem(
                                ListItemClickEvent.Store(
                                    coreStoreCode = staffResponse.coreStoreCode,
                                )
                            )
                        } else {
                            // Other staff open stylingReservationUrl; when staffResponse or that
                            // URL is null, for example a non-store staff with no URL, the tap
                            // sends nothing.
                            staffResponse?.stylingReservationUrl?.let {
                                onClickItem(
                                    ListItemClickEvent.LinkUrl(
                                        uri = Uri.parse(it),
                                        gaLabel = "ReserveStyling",
                                    )
                                )
                            }
                        }
                    }
                }
            )
    }
}
