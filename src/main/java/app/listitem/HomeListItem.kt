/*
 * Declares list rows as a sealed hierarchy in which each subclass holds its display data and its
 * companion hands out a spec naming the binding class, the item class and a bind lambda. The
 * banner spec inflates a layout resource, while the point spec inflates its view binding itself
 * from the parent view. Each bind lambda runs with the binding as receiver, fills views from the
 * item and turns taps into ListItemClickEvent values passed to the supplied callback.
 */
package app.listitem

import android.view.LayoutInflater
import app.databinding.CardItemBinding
import app.databinding.SupergenrePointBinding
import app.ext.StringResources
import app.list.ListItemComponentData
import app.list.ListItemComponentDataForViewBinding
import java.util.Date
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.MemberRank
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent
import androidx.appcompat.content.res.AppCompatResources

/**
 * Sealed, so when expressions over it can be exhaustive; its subclasses must sit in this module
 * and package.
 */
sealed class HomeListItem : BaseListItem() {

    /**
     * The id defaults to the class's simple name, so two banners built without an explicit id
     * share the same id.
     */
    data class BannerListItem(
        override val id: String = BannerListItem::class.java.simpleName,
        val transitionUrl: String?,
        val imageUrl: String,
    ) : HomeListItem() {
        companion object {
            /**
             * Built once when the companion is initialised, so every create call returns this same
             * spec instance.
             */
            private val SPEC =
                ListItemComponentData(
                    resId = R.layout.view_holder_banner,
                    bindingType = CardItemBinding::class,
                    itemType = BannerListItem::class,
                    bind = { item, onClickItem ->
                        val binding = this
                        binding.setItem(item)
                        binding.cardView.setOnClickListener {
                            // The event carries the whole item, so a handler sees both imageUrl
                            // and transitionUrl, which may be null.
                            onClickItem(ListItemClickEvent.Banner(item))
                        }
                    }
                )

            fun create(): ListItemComponentData<*, *> {
                return SPEC
            }
        }
    }

    /**
     * Unlike the banner, its default id comes from BaseListItem.buildId rather than from the
     * simple class name.
     */
    data class PointViewListItem(
        val memberRank: MemberRank,
        val point: Long,
        val pointValidityAt: Date?,
        override val id: String = BaseListItem.buildId(PointViewListItem::class),
    ) : HomeListItem() {
        companion object {
            /**
             * Builds a new spec on each call; inflating with attachToRoot false returns the view
             * unattached, so the list can add it to the parent itself.
             */
            fun create(): ListItemComponentDataForViewBinding<*, *> =
                ListItemComponentDataForViewBinding(
                    createBinding = { parent ->
                        SupergenrePointBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    },
                    bindingType = SupergenrePointBinding::class,
                    itemType = PointViewListItem::class,
                    bind = { item, onClickItem ->
                        val binding = this
                        val context = binding.root.context
                        binding.pointText.text = StringResources.format(
                            id = R.string.com_label_point,
                            refResources = context,
                            item.point,
                        )

                        item.pointValidityAt?.let { pointValidityAt ->
                            binding.validityText.text = StringResources.format(
                                id = R.string.super_genre_point_validity_at,
                                refResources = context,
                                pointValidityAt,
                            )
                        }

                        val background = when (item.memberRank) {
                            // There is no else branch, so this when must name every MemberRank and
                            // maps each rank to its own background drawable; getDrawable may
                            // return null, which leaves the container with no background.
                            MemberRank.DIAMOND -> AppCompatResources.getDrawable(
                                context,
                                R.drawable.background_supergenre_point_diamond
                            )

                            MemberRank.PLATINUM -> AppCompatResources.getDrawable(
                                context,
                                R.drawable.background_supergenre_point_platinum
                            )

                            MemberRank.GOLD -> AppCompatResources.getDrawable(
                                context,
                                R.drawable.background_supergenre_point_gold
                            )

                            MemberRank.SILVER -> AppCompatResources.getDrawable(
                                context,
                                R.drawable.background_supergenre_point_silver
                            )

                            MemberRank.REGULAR -> AppCompatResources.getDrawable(
                                context,
                                R.drawable.background_supergenre_point_regular
                            )
                        }

                        binding.container.background = background

                        binding.container.setOnClickListener {
                            // Unlike the banner event, this one carries no item data, so the
                            // handler gets neither rank nor points from it.
                            onClickItem(ListItemClickEvent.SuperGenrePoint)
                        }
                    }
                )
        }
    }
}
