/*
 * Draws a horizontal progress bar: a full-width rounded track, then a rounded fill painted over
 * it, whose width is progress times the bar width. The fill uses a left-to-right gradient over
 * colors. height is read as dp for layout, while radius goes straight into CornerRadius, which
 * takes pixels.
 */
package progressbar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.color.getColors

@Composable
fun GradientIndicator(
    modifier: Modifier = Modifier,
    progress: Float = 0f,
    colors: List<Color> = getColors(),
    trackColor: Color = Color(0xFFD9D9D9),
    height: Float = 8f,
    radius: Float = height
) {
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .height(height.dp)
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawRoundRect(
                color = trackColor,
                topLeft = Offset.Zero,
                size = size,
                cornerRadius = CornerRadius(radius)
            )

            // For example, progress 0.5 on a 300px bar gives a 150px fill, and 0 draws a
            // zero-width fill.
            val widthInPx = size.width * progress
            // The gradient spans the whole bar width rather than just the fill, so a partial fill
            // shows only the leading part of the colors instead of squeezing them.
            drawRoundRect(
                brush = Brush.horizontalGradient(
                    colors = colors,
                    startX = 0f,
                    endX = size.width,
                ),
                topLeft = Offset.Zero,
                size = Size(
                    width = widthInPx,
                    height = size.height
                ),
                cornerRadius = CornerRadius(radius)
            )
        }
    }
}
