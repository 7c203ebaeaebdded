/*
 * Defines the sealed set of recycler list items, where each data class holds display data and its
 * companion `spec` links a layout resource, a generated binding class and a `bind` lambda. The
 * lambda runs with the binding as receiver. It fills the views from the item and turns taps into
 * `ListItemClickEvent` values sent to the `onClickItem` callback that the caller supplies. Most
 * default ids join an item field with the class simple name, so different item kinds with matching
 * content get different ids. Items that also implement `BaseListItem.ViewType` carry a `viewType`
 * as well.
 */
package app.listitem

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.CardImageBinding
import app.databinding.ItemDetailBinding4
import app.databinding.NestedRecommendBinding
import app.databinding.ProfileImageTextBinding
import app.databinding.StaffItemBinding6
import app.dpo.StaffWithFollowDpo
import app.ext.StringResources
import app.list.ListItemComponentData
import app.model.MasterBrand
import app.model.SubBrandInBrandDetail
import app.recycler.RankBadge
import app.recycler.bindString
import app.recycler.setBackgroundColorRes
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The private constructor means only the classes nested in this body can extend it, so the five
 * items below are its only subtypes.
 */
sealed class ListItem private constructor() : BaseListItem() {

    /**
     * The default id is the staff label name plus `_StaffRankingListItem`, and `viewType` defaults
     * to 3 unless the caller passes another value.
     */
    data class StaffRankingListItem(
        val staff: StaffWithFollowDpo,
        val rankingNumber: Int,
        override val viewType: Int = 3,
        override val id: String = staff.staff.labelName + "_" + StaffRankingListItem::class.java.simpleName
    ) : ListItem(), BaseListItem.ViewType {
        companion object {
            /**
             * Besides filling text and icon, this binding sets the cover to the first styling
             * image, or to null when there is none, and builds a rank badge from `rankingNumber`.
             */
            val spec = ListItemComponentData(
                resId = R.layout.view_holder_styling_staff,
                bindingType = StaffItemBinding6::class,
                itemType = StaffRankingListItem::class,
                bind = { item, onClickItem ->
                    viewModel = item.staff
                    iconState = StaffIconView.TypeData(
                        url = item.staff.staff.imageUrl,
                        isHallOfFame = item.staff.staff.isHallOfFame,
                        isExternal = item.staff.staff.isExternal,
                        isVisibleFrame = true
                    )
                    setBackgroundColorRes(R.color.background_primary)
                    coverImage.setImageURI(item.staff.staff.stylings.getOrNull(0)?.imageUrl)
                    staffModel = RankBadge(item.rankingNumber, root.context)

                    val divider = StringResources.getDimenPx(
                        R.dimen.divider_staff_search,
                        root.context
                    )

                    followButton.text = bindString(if(item.staff.isFollowed) R.string.update_follow_brand_following else R.string.update_follow_brand_follow)
                    root.apply {
                        // The cast needs the root to be laid out by a `GridLayoutManager`; under
                        // any other layout manager it throws `ClassCastException`.
                        layoutParams = (layoutParams as GridLayoutManager.LayoutParams).apply {
                            // Split the divider between neighbouring cells of the three-column grid
                            val startDp =
                                when (item.rankingNumber % 3) {
                                    // Ranks that are multiples of 3 sit in the last column. With a
                                    // divider of 8 px, rank 3 gets start 4 and end 0.
                                    0 -> divider / 2
                                    // A remainder of 1 marks the first column, so rank 1 with an 8
                                    // px divider gets start 0 and end 4. This assumes ranking
                                    // starts at 1 and fills rows in order.
                                    1 -> 0
                                    else -> divider / 4
                                }
                            // Integer division rounds down, so a 10 px divider gives 5 and 2 px,
                            // and the middle column gets 2 px on each side.
                            val endDp =
                                when (item.rankingNumber % 3) {
                                    0 -> 0
                                    1 -> divider / 2
                                    else -> divider / 4
                                }

                            // The top margin is always 0, and the full divider goes below each
                            // cell as the gap between rows.
                            setMargins(
                                startDp,
                                0,
                                endDp,
                                divider
                            )
                        }
                    }
                    root.setOnClickListener {
                        // The tap result depends on follow state at bind time. A followed staff
                        // opens the staff event, and an unfollowed one sends a follow request
                        // marked as coming from search.
                        if (item.staff.isFollowed) {
                            onClickItem(
                                ListItemClickEvent.Staff(
                                    staff = item.staff.staff,
                                    type = item.attachment,
                                    gaAction = "Staff",
                                    gaLabel = "PopularStaff"
                                )
                            )
                        } else {
                            onClickItem(
                                ListItemClickEvent.StaffFollowClicked(
                                    staff = item.staff.staff,
                                    isSearch = true,
                                    staffSourceName = "PopularStaff"
                                )
                            )
                        }
                    }
                },
            )
        }
    }

    /**
     * The default id is the class name alone, the same for every instance. Unlike the other items,
     * this one does not implement `ViewType`.
     */
    data class BrandHeaderListItem(
        override val id: String = BrandHeaderListItem::class.java.simpleName,
        val brandLogoImage: String,
        val code: String,
        val isFavorite: Boolean
    ) : ListItem() {
        companion object {
            val spec = ListItemComponentData(
                resId = R.layout.view_holder_brand_header,
                bindingType = ProfileImageTextBinding::class,
                itemType = BrandHeaderListItem::class,
                bind = { item, onClickItem ->
                    setItem(item)
                    nameText.setOnClickListener {
                        // A tap on the name sends the introduction event, which carries no brand
                        // data.
                        onClickItem(ListItemClickEvent.BrandIntroductionItem)
                    }
                    closeButton.setOnClickListener {
                        // The event carries the favourite state as it was at bind time. `true`
                        // picks the "BrandFavoriteDelete" action and `false` picks
                        // "BrandFavorite", so the receiver can invert it. The last argument is
                        // passed positionally as null.
                        onClickItem(
                            ListItemClickEvent.BrandFavorite(
                                brandCode = item.code,
                                isFavorite = item.isFavorite,
                                gaAction = if(item.isFavorite) "BrandFavoriteDelete" else "BrandFavorite",
                                null
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * The default id comes from `buildIdFromList`, which is given this class and each brand's
     * `code`.
     */
    data class RecommendBrandListItem(
        val brands: List<MasterBrand>,
        override val id: String = buildIdFromList(RecommendBrandListItem::class, brands) { it.code }
    ) : ListItem() {
        companion object {
            /**
             * Taps inside the nested recommendation list give back one brand, which is wrapped
             * with a fixed "RecommendBrand" action and no label.
             */
            val spec = ListItemComponentData(
                resId = R.layout.view_holder_recommend_brand_list,
                bindingType = NestedRecommendBinding::class,
                itemType = RecommendBrandListItem::class,
                bind = { item, onClickItem ->
                    setItem(item)
                    recommendList.onClick = {
                        onClickItem(
                            ListItemClickEvent.Brand(
                                brand = it,
                                gaAction = "RecommendBrand",
                                gaLabel = null
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * `rankingNumber` is nullable. At bind time `toInt()` keeps only the low 32 bits of the
     * `Long`, and a null rank passes null to `RankBadge`.
     */
    data class RankingListItem(
        val itemDpo: ItemListItemData,
        val rankingNumber: Long?,
        val sectionType: ColorProvider,
        override val viewType: Int = 3,
        override val id: String = itemDpo.code + "_" + RankingListItem::class.java.simpleName
    ) : ListItem(), BaseListItem.ViewType {
        companion object {
            val spec = ListItemComponentData(
                resId = R.layout.view_holder_list_item_cell,
                bindingType = ItemDetailBinding4::class,
                itemType = RankingListItem::class,
                bind = { item, onClickItem ->
                    setItem(item.itemDpo)
                    setColor(RankBadge(item.rankingNumber?.toInt(), root.context))

                    setBackgroundColorRes(R.color.contents_primary)
                    root.setOnClickListener {
                        // A tap anywhere on the cell sends the whole item data, not just its code.
                        onClickItem(ListItemClickEvent.Ranking(itemDpo = item.itemDpo))
                    }
                    favoriteButton.setOnClickListener {
                        // The favourite event sends the item's current state along with
                        // `sectionType`, so the receiver knows which section's colours it came
                        // from.
                        onClickItem(
                            ListItemClickEvent.ItemFavorite(
                                itemCode = item.itemDpo.code,
                                isFavorite = item.itemDpo.isFavorite,
                                type = item.sectionType
                            )
                        )
                    }
                },
            )
        }
    }

    /**
     * `height` and `margin` are dimension resource ids, not pixels, and are resolved when binding.
     * `viewType` has no default, so each caller must choose it.
     */
    data class SubBrandListItem(
        val subBrandInBrandDetail: SubBrandInBrandDetail,
        val height: Int,
        val margin: Int,
        override val viewType: Int,
        override val id: String = subBrandInBrandDetail.subBrandName + "_" + SubBrandListItem::class.java.simpleName
    ) : ListItem(), BaseListItem.ViewType {
        companion object {
            val spec = ListItemComponentData(
                resId = R.layout.view_holder_feed_sub_brand,
                bindingType = CardImageBinding::class,
                itemType = SubBrandListItem::class,
                bind = { item, onClickItem ->
                    setCardItem(item.subBrandInBrandDetail)

                    (cardView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // Resolving the resource against the root's context gives pixels for the
                        // current screen density.
                        height = StringResources.getDimenPx(item.height, root.context)
                        val margin = StringResources.getDimenPx(item.margin, root.context)
                        // The card gets equal start, end and bottom margins and no top margin, so
                        // stacked cards are separated only by the bottom margin.
                        setMargins(margin, 0, margin, margin)
                    }
                    cardView.setOnClickListener {
                        // Only the sub-brand name and its transition URL reach the click handler.
                        onClickItem(
                            ListItemClickEvent.SubBrand(
                                name = item.subBrandInBrandDetail.subBrandName,
                                transitionUrl = item.subBrandInBrandDetail.transitionUrl
                            )
                        )
                    }
                },
            )
        }
    }
}
