/*
 * Abstract base for tag list rows, sharing one spec that maps the tag list layout and
 * TagListBinding to TagListItem.
 */
package app.listitem

import app.databinding.TagListBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R

abstract class TagListItem : BaseListItem() {
    companion object {
        /**
         * A getter, so each access builds a new spec.
         */
        val spec
            get() = ListItemComponentData(
                resId = R.layout.view_holder_tag_list,
                bindingType = TagListBinding::class,
                itemType = TagListItem::class,
                bind = { _, _ -> throw NullPointerException() }
            )
    }
}
