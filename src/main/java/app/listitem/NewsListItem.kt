/*
 * Wraps one News as a list row whose id comes from the news id. It supplies the layout, binding
 * class and bind logic that shows the row. Taps are forwarded as a News click event, and the row
 * gets a rounded background chosen by its place in its group.
 */
package app.listitem

import app.databinding.StaffImageTextBinding
import app.list.ListItemComponentData
import app.model.News
import app.recycler.setOnClick
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

data class NewsListItem(
    val news: News,
    val isFirst : Boolean,
    val isLast : Boolean,
    override val id: String = buildId(NewsListItem::class, news.id)
) : BaseListItem() {

    companion object {
        /**
         * A plain val, so one ListItemComponentData instance is built and reused.
         */
        val viewHolderInfo: ListItemComponentData<StaffImageTextBinding, NewsListItem> =
            ListItemComponentData(
                R.layout.view_holder_news,
                StaffImageTextBinding::class,
                NewsListItem::class,
                bind = { item, click ->
                    val binding = this
                    binding.item = item
                    binding.setOnClick {
                        // The lambda captures the item bound here, so the tap reports that row's
                        // news.
                        click(ListItemClickEvent.News(item.news))
                    }
                    binding.root.setBackgroundResource(
                        when {
                            // A lone row is checked first so it gets the shape rounded at both
                            // ends. For example, isFirst=true and isLast=false gives the top
                            // background, while both false gives the middle one.
                            item.isFirst && item.isLast -> {
                                R.drawable.background_news_top_bottom
                            }
                            item.isFirst -> {
                                R.drawable.background_news_top
                            }
                            item.isLast -> {
                                R.drawable.background_news_bottom
                            }
                            else -> {
                                R.drawable.background_news_middle
                            }
                        }
                    )
                }
            )
    }

}
