/*
 * Draws a fixed 50 dp back-button image centred in a box of the same size, and runs the caller's
 * onClick when the image is tapped. No ripple or other press feedback is shown. The only state is
 * the remembered interaction source that the click handler needs.
 */
package app.compose.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import jp.ralvebex.android.dailystyling.R

@Composable
fun BottomBackButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The caller's modifier comes before the fixed size in the chain, so any outer padding or
    // offset it adds wraps around the 50 dp area.
    Box(
        modifier =
            modifier
                .size(50.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Only the image handles taps, not the box. FillHeight scales the drawable to the 50 dp
        // height.
        Image(
            modifier =
                Modifier
                    .size(50.dp)
                    // No ripple indication on press
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClick,
                    ),
            painter = painterResource(id = R.drawable.ic_btn_back),
            contentDescription = stringResource(id = R.string.news_detail_content_description_back),
            contentScale = ContentScale.FillHeight,
        )
    }
}
