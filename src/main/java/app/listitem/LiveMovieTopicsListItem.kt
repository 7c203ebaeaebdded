/*
 * Builds the list component for a live-movie topic carousel. Bind feeds the topics' main image
 * URLs into the topic recycler, sets the indicator count, and attaches the indicator to that
 * recycler. Taps arrive as an image URL and are mapped back to a topic before a LiveMovieTopic
 * event is emitted. The item id is derived from the list of topic ids.
 */
package app.listitem

import app.databinding.TopicBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

data class LiveMovieTopicsListItem(
    val liveMovieTopics: List<LiveMovieTopicDpo>,
    override val id: String = BaseListItem.buildIdFromList(
        LiveMovieTopicsListItem::class,
        liveMovieTopics
    ) { it.id }
) :
    BaseListItem() {

    data class LiveMovieTopicDpo(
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
                LiveMovieTopicsListItem::class,
                bind = { item: LiveMovieTopicsListItem, onClick: (ListItemClickEvent) -> Unit ->
                    val recyclerView = topicRecycler

                    val imageUrls = ArrayList<String>(item.liveMovieTopics.size)
                    for (liveMovieTopic in item.liveMovieTopics) {
                        // URLs keep the topic order, and a shared image is added once per topic
                        // that uses it.
                        imageUrls.add(liveMovieTopic.mainImage)
                    }

                    recyclerView.imageUrls = imageUrls
                    // リストインジケーター数も変更
                    setPosition(item.liveMovieTopics.size)
                    recyclerView.onClickTopic = { imageUrl: String ->
                        val liveMovieTopic = item.liveMovieTopics.find { it.mainImage == imageUrl }
                        if (liveMovieTopic != null) {
                            // The tapped URL is matched by mainImage, so when two topics share an
                            // image the first one in the list is reported, and an unmatched URL
                            // emits nothing.
                            onClick(
                                ListItemClickEvent.LiveMovieTopic(
                                    liveMovieTopic.id, liveMovieTopic.title, liveMovieTopic.canLivestreamingShowing)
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
