/*
 * Compose widgets that show a user's favorite brands: a header with a title and the brand count,
 * then a horizontally scrolling row of round logo icons. FavoriteBrandList builds the header from
 * the list size and creates one BrandIcon per brand, binding each icon's click to that brand, so
 * the caller's callback learns which brand was tapped.
 */
package app.brandlist.widget

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import jp.ralvebex.android.dailystyling.R
import app.model.MasterBrand
import app.ui.compose.preventMultipleClick
import app.theme.color.getLineBlack
import app.theme.color.getTextTertiary
import composable.DotStText

/**
 * Draws one brand as an 80dp circle. Coil loads the logo, and the no_image drawable is shown when
 * loading fails.
 */
@Composable
fun BrandIcon(
    brand: MasterBrand,
    onClick: () -> Unit = {}
) {
    // The clip comes before the border so both follow the circle. The 5dp padding then insets the
    // logo inside the 1dp ring. The click modifier comes after the padding, so it covers the inner
    // area.
    AsyncImage(
        modifier = Modifier
            .size(80.dp)
            .clip(CircleShape)
            .border(
                width = 1.dp,
                color = getLineBlack(),
                shape = CircleShape
            )
            .padding(5.dp)
            .preventMultipleClick(MutableInteractionSource(), null, onClick = onClick),
        model = brand.brandLogoImageList,
        contentScale = ContentScale.Fit,
        contentDescription = brand.name,
        error = painterResource(id = R.drawable.no_image)
    )
}

@Composable
fun FavoriteBrandList(
    brandList: List<MasterBrand>,
    onClickBrand: (MasterBrand) -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The title and the count both align to the row's bottom, so text of 17sp and 12sp sits on
        // a common lower edge.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)
        ) {
            DotStText(
                text = stringResource(id = R.string.favorite_brand_title),
                modifier = Modifier.align(Alignment.Bottom),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )

            // The weighted spacer takes all the leftover width, which pushes the count to the
            // right end.
            Spacer(modifier = Modifier.weight(1f))
            // The count string is formatted with the list size, so an empty list still shows a
            // header with zero.
            DotStText(
                text = stringResource(id = R.string.favorite_brand_count, brandList.size),
                modifier = Modifier.align(Alignment.Bottom),
                fontSize = 12.sp,
                color = getTextTertiary()
            )
        }

        // The content padding insets the first and last icons by 16dp at rest but lets items
        // scroll out to the screen edge.
        LazyRow(
            modifier = Modifier.padding(bottom = 32.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            items(brandList) { item ->
                BrandIcon(item, onClick = { onClickBrand(item) })
            }
        }
    }
}
