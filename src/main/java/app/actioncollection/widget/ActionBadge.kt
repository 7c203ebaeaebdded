/*
 * Shows a square badge image loaded from a URL. When a count greater than one is given, it
 * overlays a small pill-shaped label in the top-right corner holding a localized prefix, a space
 * and the shortened count.
 */
package app.actioncollection.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import jp.ralvebex.android.dailystyling.R
import coil.compose.AsyncImage
import text.AppText

@Composable
internal fun ActionBadge(
    modifier: Modifier = Modifier,
    badgeImageUrl: String,
    count: Long? = null
) {
    // The 1:1 aspect ratio keeps the badge square at any width, and TopEnd pins the count label to
    // the top-right corner over the image.
    Box(
        modifier = modifier.aspectRatio(1.0f),
        contentAlignment = Alignment.TopEnd
    ) {
        AsyncImage(
            model = badgeImageUrl,
            contentDescription = null,
            modifier = Modifier
                .matchParentSize()
        )

        // A null count, or a count of 0 or 1, shows only the image; for example, count 1 draws no
        // label at all.
        if (count != null && count > 1) {
            // Counts above 999 are cut to their first three digits followed by an ellipsis
            val displayCount = if (count > 999) {
                // A value above 999 always has at least four digits, so taking three is in range;
                // for example, 12345 becomes "123…".
                count.toString().substring(0, 3) + "…"
            } else {
                count.toString()
            }

            AppText(
                text = stringResource(R.string.action_collection_badge_count_x) + " " + displayCount,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .clip(CircleShape)
                    .background(colorResource(id = R.color.text_quaternary))
                    .padding(horizontal = 10.dp, vertical = 1.dp),
                fontSize = 12.sp,
                color = Color.White
            )
        }
    }
}
