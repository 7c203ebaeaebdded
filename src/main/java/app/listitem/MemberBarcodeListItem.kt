/*
 * A membership card row whose look follows the member's tier. Binding gives the whole item to the
 * layout's viewModel and tints the description text and the subtitle background with the tier's
 * colour. It then hides the three icons and picks star images for three tiers. Three views send
 * fixed click events: rank info, return-rate info and reissue.
 */
package app.listitem

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.databinding.ItemCardBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.MembershipTier
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * Only memberRankResource is read by the bind code; returnRate, barcode and barcodeBitmap reach
 * the layout only through the viewModel binding. The default id is the class simple name, so every
 * instance shares one id.
 */
data class MemberBarcodeListItem(val memberRankResource: MembershipTier, val returnRate: Long?, val barcode: String?, val barcodeBitmap: Bitmap?, override val id: String = MemberBarcodeListItem::class.simpleName.toString()) : BaseListItem() {
    companion object {
        /**
         * Each call returns a new registration, and the click events it sends carry no data from
         * the item.
         */
        fun create(): ListItemComponentData<*, *> = ListItemComponentData(
                resId = R.layout.view_holder_member_barcode,
                bindingType = ItemCardBinding::class,
                itemType = MemberBarcodeListItem::class,
                bind = { item: MemberBarcodeListItem, onAction: (ListItemClickEvent) -> Unit ->
                    viewModel = item

                    @ColorInt val memberRankColor = ContextCompat.getColor(root.context, item.memberRankResource.colorRes)
                    descriptionText.setTextColor(memberRankColor)
                    subtitleText.backgroundTintList = ColorStateList.valueOf(memberRankColor)
                    listOf(iconLeft, iconRight, iconBottom).forEach { it.visibility = View.GONE }
                    when (item.memberRankResource) {
                        // The stars step up by tier: DIAMOND sets right and bottom off,
                        // PREMIUM_DIAMOND turns right on, and EXECUTIVE turns both on. iconLeft
                        // never gets an image here.
                        MembershipTier.DIAMOND -> {
                            iconRight.setImageResource(R.drawable.diamond_rank_star_off)
                            iconBottom.setImageResource(R.drawable.diamond_rank_star_off)
                        }
                        MembershipTier.PREMIUM_DIAMOND -> {
                            iconRight.setImageResource(R.drawable.diamond_rank_star_on)
                            iconBottom.setImageResource(R.drawable.diamond_rank_star_off)
                        }
                        // Highest of the three handled tiers, so both star images use the on
                        // drawable.
                        MembershipTier.EXECUTIVE -> {
                            iconRight.setImageResource(R.drawable.diamond_rank_star_on)
                            iconBottom.setImageResource(R.drawable.diamond_rank_star_on)
                        }
                        else -> {
                            // Other ranks leave the star images unchanged
                        }
                    }
                    containerLayout.setOnClickListener { onAction(ListItemClickEvent.RankInfoClick) }

                    avatarImage.setOnClickListener { onAction(ListItemClickEvent.ReturnRateInfoClick) }

                    actionButton2.setOnClickListener { onAction(ListItemClickEvent.ReissueItem) }
                }
        )
    }
}
