/*
 * Builds a header row that pairs a title with a filter button. The title is either plain text or a
 * string resource resolved against the view's context when the row is bound. The button label
 * shows a count only when number is set, and tapping the button emits a FilterItem event.
 */
package app.listitem

import androidx.annotation.StringRes
import app.databinding.ButtonTextBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The default id comes from the class and the title only, so two headers with the same title but
 * different numbers share an id.
 */
data class FilterableHeaderListItem(
    private val title: BaseListItem.UiText,
    private val number: Int?,
    override val id: String = BaseListItem.buildId(
        FilterableHeaderListItem::class,
        title
    )
) :
    BaseListItem() {

    /**
     * params is handed to UiText.Resource and resolved against the view's context at bind time.
     */
    constructor(
        @StringRes title: Int,
        number: Int?,
        vararg params: Any
    ) : this(
        BaseListItem.UiText.Resource(title, *params),
        number
    )

    fun getTitle() = title

    fun getNumber() = number

    companion object {
        /**
         * Because spec is a getter, every read builds a new ListItemComponentData.
         */
        val spec: ListItemComponentData<*, *>
            get() = ListItemComponentData(
                resId = R.layout.view_holder_filterbale_header,
                bindingType = ButtonTextBinding::class,
                itemType = FilterableHeaderListItem::class
            ) { item: FilterableHeaderListItem, onClickItem ->
                setText(
                    when (val text = item.getTitle()) {
                        is BaseListItem.UiText.Text -> {
                            text.text
                        }
                        is BaseListItem.UiText.Resource -> {
                            // Resource titles are formatted with their params at this point, using
                            // the bound view's context.
                            text.resolve(root.context)
                        }
                    }
                )

                actionButton.apply {
                    // With number 5, the label is search_filtering_with_num formatted with 5. With
                    // null, it falls back to the plain search_filtering string.
                    if (item.number != null) {
                        text = context.getString(R.string.search_filtering_with_num, item.number)
                    } else {
                        setText(R.string.search_filtering)
                    }
                    setOnClickListener {
                        onClickItem(ListItemClickEvent.FilterItem)
                    }
                }
            }
    }
}
