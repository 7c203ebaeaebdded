/*
 * Draws a staff member's style-list section: a header row with a title that includes the staff
 * name and a tappable link, then a horizontally scrolling row of style cards. StaffStylingList
 * hands each StyleImage to StaffStylingItem, which stacks the cropped photo, an optional height
 * badge from StaffHeightBox and a favorite icon. Taps are passed up through callbacks that do
 * nothing by default: the link sends the whole dpo, a card sends its styleId, and the favorite
 * icon sends the whole StyleImage.
 */
package app.salon.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.styleimage.StyleImage
import app.theme.color.colorAccentBlue
import app.ui.compose.preventMultipleClick
import coil.compose.AsyncImage
import composable.DotStText
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailDpo.StyleListDpo
import ui.divider.DividerLineBlack

@Composable
fun StaffStylingList(
    dpo: StyleListDpo,
    onShowStyleListClick: (StyleListDpo) -> Unit = {},
    onStyleClick: (String) -> Unit = {},
    onStyleImageClick: (StyleImage) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 88.dp),
        verticalArrangement = Arrangement.Top
    ) {
        DividerLineBlack(modifier = Modifier.padding(horizontal = 16.dp))
        Row(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp, horizontal = 16.dp)
        ) {
            DotStText(
                modifier = Modifier.align(Alignment.Bottom),
                text = stringResource(R.string.styling_detail_label_style_list, dpo.staffName),
                fontWeight = FontWeight.Bold,
                fontSize = 17.sp,
            )
            // The weighted spacer takes all leftover width, so the link is pushed to the row's
            // end. Both texts align to Bottom, so the 17sp title and the 12sp link share a bottom
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            DotStText(
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .clickable {
                        // Passes the whole dpo rather than an id, so the caller gets the staff
                        // name and the style list together.
                        onShowStyleListClick(dpo)
                    },
                text = stringResource(R.string.styling_detail_show_style_list),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                color = colorAccentBlue,
            )
        }
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // No key is given, so list items are identified by their position.
            items(dpo.styles) {
                StaffStylingItem(
                    styleImage = it,
                    onClick = { onStyleClick(it.styleId) },
                    onFavoriteClick = { onStyleImageClick(it) }
                )
            }
        }
    }
}

@Composable
fun StaffStylingItem(
    modifier: Modifier = Modifier,
    styleImage: StyleImage,
    onClick: () -> Unit = {},
    onFavoriteClick: () -> Unit = {},
) {
    // The card is a fixed 126×162dp. Its tap handler covers the whole box, so taps on the photo or
    // the badge reach onClick. The favorite icon has its own handler.
    Box(
        modifier = modifier
            .size(width = 126.dp, height = 162.dp)
            .preventMultipleClick(MutableInteractionSource(), ripple(), onClick = onClick)
    ) {
        // matchParentSize fills the box without changing the box's size. Because clip comes before
        // background, the white fill keeps the 14dp rounded corners wherever the photo does not
        // cover it.
        AsyncImage(
            model = styleImage.imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .matchParentSize()
                .clip(RoundedCornerShape(14.dp))
                .background(Color.White)
        )
        // The badge is hidden when height is null or not positive. For example, 0 gives no badge,
        // and 170 shows one in the bottom-left corner.
        styleImage.height?.takeIf { it > 0 }?.let {
            StaffHeightBox(
                modifier = Modifier
                    .padding(8.dp)
                    .align(Alignment.BottomStart),
                height = it,
            )
        }
        // The icon is declared last, so it is drawn above the photo and the badge. The 8dp padding
        // comes before the click modifier in the chain, so that margin does not respond to taps.
        Image(
            painter = painterResource(
                if (styleImage.isFavorite) {
                    R.drawable.ico_favorite_pink
                } else {
                    R.drawable.ico_favorite_small
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(8.dp)
                .preventMultipleClick(MutableInteractionSource(), ripple(), onClick = onFavoriteClick)
        )
    }
}

@Composable
fun StaffHeightBox(
    modifier: Modifier = Modifier,
    height: Long,
) {
    // Because clip comes before background, the white fill gets 12dp rounded corners. The padding
    // after background is inner spacing around the text.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .padding(horizontal = 6.dp, vertical = 3.dp),
        contentAlignment = Alignment.Center
    ) {
        // The height value is formatted into the string resource as its argument.
        DotStText(
            text = stringResource(R.string.common_model_height, height),
            fontSize = 10.sp,
        )
    }
}
