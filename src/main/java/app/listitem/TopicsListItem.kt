/*
 * Groups topic banners into one row keyed by the list's content hash. It binds their image urls to
 * the inner recycler with an indicator, and maps a tapped image back to its transition url.
 */
package app.listitem

import app.databinding.TopicBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

data class TopicsListItem(
    val topics: List<TopicDpo>,
    override val id: String = "${TopicsListItem::class.java.simpleName}_${topics.hashCode()}"
) : BaseListItem() {

    /**
     * Both fields count in equality, so the row id changes when any url changes.
     */
    data class TopicDpo(
        val transitionUrl: String?,
        val imageUrl: String,
    )

    companion object {
        /**
         * A getter, so each read builds a new ListItemComponentData.
         */
        val viewHolderInfo : ListItemComponentData<TopicBinding, TopicsListItem>
            get() = ListItemComponentData<TopicBinding, TopicsListItem>(
                R.layout.view_holder_topics,
                TopicBinding::class,
                TopicsListItem::class,
                bind = { item, click ->
                    val binding = this
                    binding.items = item.topics.map { it.imageUrl }
                    binding.position = item.topics.size
                    binding.topicRecycler.onClickTopic = { url ->
                        val transitionUrl = item.topics.firstOrNull { topicDpo ->
                            topicDpo.imageUrl == url
                        }?.transitionUrl
                        click(ListItemClickEvent.Topic(transitionUrl))
                    }
                    binding.indicator.attachRecyclerView(binding.topicRecycler)
                }
            )
    }
}
