package app.brandlist.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.MasterBrand
import app.theme.color.getBorderPrimary
import app.theme.color.getColorAccentBlue
import app.theme.color.getTextTertiary
import app.ui.compose.preventMultipleClick
import composable.DotStText
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.brandlist.BrandListRecyclerView
import text.AppText
import ui.divider.DividerLineBlack

/*
 * The "all brands" section of the brand list, used by AllBrandViewHolder. Source form of
 * AllBrandViewHolderSingletons.kt (Compose compiler output, which stays out of the build): its
 * filter-button content is written inline in AllBrandList. Its two preview lambdas are left out
 * (the build has no compose preview tooling).
 */

/**
 * The brand that AllBrandViewHolder hands to its click callbacks: the list passes the tapped
 * brand's MasterBrand on to the screen's onClickBrand and onClickFavorite.
 */
typealias AllBrandTranslationModel = MasterBrand

/**
 * Filter button above every brand of the list, one row a brand: kana reading, name and genre labels,
 * with the favorite toggle at the end. A Column rather than a lazy list, since the section is
 * itself one RecyclerView item.
 */
@Composable
fun AllBrandList(
    translationModel: List<BrandListRecyclerView.BrandWithFavorite>,
    onClickGenreFilter: () -> Unit = {},
    onClickBrand: (AllBrandTranslationModel) -> Unit = {},
    onClickFavorite: (AllBrandTranslationModel) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.End
        ) {
            TextButton(onClick = onClickGenreFilter) {
                // The same R.string.com_filter text goes to the icon and to the label, both in
                // accent blue, with a gap of 8 between them.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(R.drawable.ic_filter),
                        contentDescription = stringResource(R.string.com_filter),
                        tint = getColorAccentBlue()
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    AppText(
                        text = stringResource(R.string.com_filter),
                        color = getColorAccentBlue(),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
        for (item in translationModel) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .preventMultipleClick(
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                        onClick = { onClickBrand(item.brand) }
                    )
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    DotStText(
                        text = item.brand.nameKana,
                        fontSize = 10.sp,
                        color = getTextTertiary()
                    )
                    DotStText(
                        text = item.brand.name,
                        modifier = Modifier.padding(top = 2.dp),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    if (item.labelGenres.isNotEmpty()) {
                        Row(modifier = Modifier.padding(top = 4.dp)) {
                            for (genre in item.labelGenres) {
                                GenreLabel(Modifier.padding(end = 4.dp), genre.stylingGenreName)
                            }
                        }
                    }
                }
                Image(
                    painter = painterResource(
                        if (item.isFavorite) R.drawable.ic_brand_favorite_active
                        else R.drawable.ic_brand_favorite_inactive
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .preventMultipleClick(
                            interactionSource = MutableInteractionSource(),
                            indication = null,
                            onClick = { onClickFavorite(item.brand) }
                        )
                )
            }
            DividerLineBlack(modifier = Modifier.padding(horizontal = 16.dp))
        }
    }
}

/**
 * Small outlined tag with one genre's name.
 */
@Composable
fun GenreLabel(
    modifier: Modifier = Modifier,
    text: String
) {
    DotStText(
        text = text,
        modifier = modifier
            .border(1.dp, getBorderPrimary(), RoundedCornerShape(2.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        fontSize = 10.sp,
        color = getTextTertiary()
    )
}
