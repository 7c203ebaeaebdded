/*
 * Renders a horizontally scrolling row of new-arrival brands under a bold title.
 * NewArrivalBrandList lays out the title and a LazyRow, and emits one NewArrivalBrandItem for each
 * MasterBrand. It wraps the list-level onClick(brand) in a no-argument lambda, so each card
 * reports its own brand. Each card stacks a cropped brand image above a fitted logo. Both are
 * loaded asynchronously and fall back to the no_image drawable on error.
 */
package app.brandlist.widget

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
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
import app.model.MasterBrand
import composable.DotStText
import app.ui.compose.preventMultipleClick
import coil.compose.AsyncImage
import jp.ralvebex.android.dailystyling.R

/**
 * One brand card, 138dp wide at most, whose default click handler does nothing.
 */
@Composable
fun NewArrivalBrandItem(
        brand: MasterBrand,
        onClick: () -> Unit = NoOpBrandAction,
) {
    // The whole column, image and logo alike, is the click target. With indication = null, no
    // press feedback is drawn.
    Column(
            modifier = Modifier.preventMultipleClick(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = onClick,
            ),
    ) {
        // Only the width is fixed at 138dp, so the height follows the loaded image. Crop fills
        // that width by trimming any overflow, and the clip rounds the corners to 12dp.
        AsyncImage(
                model = brand.brandImageUrl,
                contentDescription = brand.name,
                error = painterResource(id = R.drawable.no_image),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                        .width(138.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .align(Alignment.CenterHorizontally),
        )
        // Fit keeps the logo's aspect ratio, capped at the same 138dp width as the image. The 18dp
        // top padding separates it from the image, and no bottom padding is added.
        AsyncImage(
                model = brand.brandLogoImageList,
                contentDescription = brand.name,
                error = painterResource(id = R.drawable.no_image),
                contentScale = ContentScale.Fit,
                modifier = Modifier
                        .wrapContentWidth()
                        .sizeIn(maxWidth = 138.dp)
                        .padding(12.dp, 18.dp, 12.dp, 0.dp)
                        .align(Alignment.CenterHorizontally),
        )
    }
}

@Composable
fun NewArrivalBrandList(
        brandList: List<MasterBrand>,
        onClick: (MasterBrand) -> Unit = NoOpBrandConsumer,
) {
    Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
    ) {
        val label = stringResource(R.string.new_arrival_brand_title)
        DotStText(
                text = label,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 24.dp),
        )
        // Cards sit 10dp apart. The 16dp contentPadding shows at either end only when the row is
        // scrolled to that edge.
        LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                modifier = Modifier
                        .padding(bottom = 32.dp),
        ) {
            // If brandList is empty, the title and the 32dp bottom padding still appear, above an
            // empty row.
            items(brandList) { brand ->
                NewArrivalBrandItem(
                        brand = brand,
                        onClick = { onClick(brand) },
                )
            }
        }
    }
}
