/*
 * Draws a pill-shaped action button. Its background, label and text color come from the reward
 * status, and its width, height and font size come from the button size. The three status
 * extension functions give NOT_YET and REPEATABLE the same active look, and AWAITING_TO_GET and
 * ALREADY_GET a muted secondary-background look. Clicks are accepted only in the two active
 * statuses, so onClick never fires for the other two.
 */
package app.actioncollection.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import jp.ralvebex.android.dailystyling.R
import app.model.ActionScore.RewardGetStatus
import app.theme.color.getBackgroundSecondary
import app.theme.color.getColors
import app.theme.color.getCommonButtonSecondary
import text.AppText

@Composable
internal fun ActionButton(
    modifier: Modifier = Modifier,
    status: RewardGetStatus,
    size: ButtonSize = ButtonSize.SMALL,
    onClick: () -> Unit
) {
    // Clip is applied before background and clickable, so both the gradient and the ripple stay
    // inside the circle shape.
    Box(
        modifier = modifier
            .run {
                // SMALL fixes the width at 134dp, while LARGE leaves the incoming modifier
                // unchanged, so the caller decides how wide a large button is.
                when (size) {
                    ButtonSize.SMALL -> width(134.dp)
                    ButtonSize.LARGE -> this
                }
            }
            .run {
                // Height depends only on size: 30dp for SMALL and 44dp for LARGE.
                when (size) {
                    ButtonSize.SMALL -> height(30.dp)
                    ButtonSize.LARGE -> height(44.dp)
                }
            }
            .clip(CircleShape)
            .background(status.getGradient())
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                enabled = status == RewardGetStatus.NOT_YET || status == RewardGetStatus.REPEATABLE,
                onClick = { onClick() }
            ),
        contentAlignment = Alignment.Center
    ) {
        // Filling the width together with centered alignment keeps the label centered across the
        // whole button.
        AppText(
            text = status.getText(),
            modifier = Modifier.fillMaxWidth(),
            fontSize = when (size) {
                ButtonSize.SMALL -> 12.sp
                ButtonSize.LARGE -> 14.sp
            },
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center,
            color = status.getTextColor()
        )
    }
}

@Composable
internal fun RewardGetStatus.getGradient(): Brush {
    // This when has no else branch, so a new RewardGetStatus value needs a branch here and in
    // getText and getTextColor before the code compiles.
    return when (this) {
        RewardGetStatus.NOT_YET, RewardGetStatus.REPEATABLE -> Brush.horizontalGradient(
            colors = getColors()
        )

        // Passing the same secondary color twice gives a flat fill but still returns a Brush, so
        // ActionButton can use one background call for every status.
        RewardGetStatus.AWAITING_TO_GET, RewardGetStatus.ALREADY_GET -> Brush.horizontalGradient(
            colors = listOf(
                getBackgroundSecondary(),
                getBackgroundSecondary()
            )
        )
    }
}

@Composable
internal fun RewardGetStatus.getText(): String {
    return stringResource(
        id = when (this) {
            // Both active statuses share the same call-to-action label.
            RewardGetStatus.NOT_YET, RewardGetStatus.REPEATABLE -> R.string.do_action
            RewardGetStatus.AWAITING_TO_GET -> R.string.scheduled_to_score
            RewardGetStatus.ALREADY_GET -> R.string.score_earned
        }
    )
}

@Composable
internal fun RewardGetStatus.getTextColor(): Color {
    return when (this) {
        // Active buttons use white text on the gradient, and muted ones use the secondary button
        // text color.
        RewardGetStatus.NOT_YET, RewardGetStatus.REPEATABLE -> colorResource(id = R.color.white_A100)
        RewardGetStatus.ALREADY_GET, RewardGetStatus.AWAITING_TO_GET -> getCommonButtonSecondary()
    }
}
