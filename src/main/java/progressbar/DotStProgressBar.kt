/*
 * Shows an indeterminate Material 3 circular spinner with app defaults: the accent color from
 * getColorAccent, plus the library's default circular stroke width, track color and cap. There is
 * no progress parameter, so it always spins.
 */
package progressbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.color.getColorAccent

@Composable
fun DotStProgressBar(
    modifier: Modifier = Modifier,
    color: Color = getColorAccent(),
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
) {
    // The padding is added after the caller's modifier, so it insets the spinner within any size
    // the caller set.
    CircularProgressIndicator(
        modifier = modifier.padding(16.dp),
        color = color,
        strokeWidth = strokeWidth,
        trackColor = trackColor,
        strokeCap = strokeCap
    )
}
