/*
 * Draws a horizontal divider 1dp thick in the line-black theme colour, with the caller's modifier
 * passed through.
 */
package ui.divider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.color.getLineBlack

@Composable
fun DividerLineBlack(modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier = modifier,
        thickness = 1.dp,
        color = getLineBlack(),
    )
}
