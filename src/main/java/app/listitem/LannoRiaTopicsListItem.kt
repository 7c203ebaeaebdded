package app.listitem

import app.databinding.TopicBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The id comes from the class and the ids of all topics, so a different topic list gives a
 * different id.
 */
data class LannoRiaTopicsListItem(
    val lannoRiaTopics: List<LannoRiaTopicDpo>,
    override val id: String = BaseListItem.buildIdFromList(
        LannoRiaTopicsListItem::class,
        lannoRiaTopics
    ) { it.id }
) :
    BaseListItem() {

    data class LannoRiaTopicDpo(
        val id: String,
        val mainImage: String,
        val canLivestreamingShowing: Boolean,
        val title: String
    )

    companion object {
        fun create(): ListItemComponentData<*, *> {
            return ListItemComponentData(
                R.layout.view_holder_topics,
                TopicBinding::class,
                LannoRiaTopicsListItem::class,
                bind = { item: LannoRiaTopicsListItem, onClick: (ListItemClickEvent) -> Unit ->
                    val recyclerView = topicRecycler

                    val imageUrls = ArrayList<String>(item.lannoRiaTopics.size)
                    for (lannoRiaTopic in item.lannoRiaTopics) {
                        // The URLs keep topic order, so each image matches its topic's position.
                        imageUrls.add(lannoRiaTopic.mainImage)
                    }

                    recyclerView.imageUrls = imageUrls
                    // リストインジケーター数も変更
                    setPosition(item.lannoRiaTopics.size)
                    recyclerView.onClickTopic = { imageUrl: String ->
                        val lannoRiaTopic = item.lannoRiaTopics.find { it.mainImage == imageUrl }
                        if (lannoRiaTopic != null) {
                            // The clicked URL is matched back to a topic by mainImage. With
                            // duplicate images the first match wins, and an unmatched URL sends no
                            // event.
                            onClick(
                                ListItemClickEvent.LannoRiaTopic(
                                    lannoRiaTopic.id, lannoRiaTopic.title, lannoRiaTopic.canLivestreamingShowing)
                            )
                        }
                    }

                    indicator.attachRecyclerView(
                        pager = recyclerView,
                    )
                }
            )
        }
    }
}
