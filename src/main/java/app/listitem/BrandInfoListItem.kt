/*
 * Describes a brand row and binds it: the spec ties the brand info layout and ButtonImageBinding
 * to this item. Its bind hands the item to the binding as viewModel and wires the row container
 * and its button to ListItemClickEvent values passed to onClickItem.
 */
package app.listitem

import app.databinding.ButtonImageBinding
import app.list.ListItemComponentData
import app.model.MasterBrand
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * id defaults to the class's simple name, so every instance left on the default shares one id.
 */
data class BrandInfoListItem(
    val masterBrand: MasterBrand?,
    val imageUrl: String,
    val name: String,
    val isFavorite: Boolean,
    override val id: String = BrandInfoListItem::class.simpleName.toString()
) : BaseListItem() {
    companion object {
        /**
         * A getter, so each access builds a new ListItemComponentData.
         */
        val spec
            get() = ListItemComponentData(
                resId = R.layout.view_holder_brand_info,
                bindingType = ButtonImageBinding::class,
                itemType = BrandInfoListItem::class,
                bind = { item, onClickItem ->
                    viewModel = item

                    when (val brand = item.masterBrand) {
                        // With no masterBrand both listeners are cleared, so a view bound earlier
                        // to a brand item stops sending that brand's events.
                        null -> {
                            container.setOnClickListener(null)
                            button.setOnClickListener(null)
                        }
                        else -> {
                            // An item already marked favorite gets no button action; otherwise the
                            // click sends BrandFavorite with isFavorite = false. gaLabel joins the
                            // attachment's ItemType key and the brand name, e.g. key "top" and
                            // name "B1" give "top_B1", and is null when the attachment isn't an
                            // ItemType.
                            if (item.isFavorite) {
                                button.setOnClickListener(null)
                            } else {
                                button.setOnClickListener {
                                    onClickItem(
                                        ListItemClickEvent.BrandFavorite(
                                            brandCode = brand.code,
                                            isFavorite = false,
                                            gaAction = "BrandFavoriteAdd",
                                            gaLabel = (item.attachment as? ItemType)?.key?.let { "${it}_${brand.name}" }
                                        )
                                    )
                                }
                            }
                            // Row taps open the brand whenever masterBrand is present, whatever
                            // the favorite state.
                            container.setOnClickListener {
                                onClickItem(
                                    ListItemClickEvent.Brand(
                                        brand = brand,
                                        gaAction = "Brand",
                                        gaLabel = brand.name
                                    )
                                )
                            }
                        }
                    }
                }
            )
    }
}
