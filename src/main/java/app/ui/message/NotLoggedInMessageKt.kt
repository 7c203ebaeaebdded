/*
 * Lays out a login prompt with the message view at the top centre and a back button pinned to the
 * bottom start corner; both default texts are read from string resources unless the caller passes
 * its own.
 */
package app.ui.message

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.button.BottomBackButton
import jp.ralvebex.android.dailystyling.R

/**
 * Message prompting the user to log in, with a back button in the bottom start corner.
 */
@Composable
fun NotLoggedInMessage(
    modifier: Modifier = Modifier,
    message: String = stringResource(id = R.string.promote_login_message),
    buttonText: String = stringResource(id = R.string.promote_login_button_title),
    onAction: () -> Unit,
    onClickBack: () -> Unit,
) {
    // The Box always fills the available space itself; the caller's modifier reaches only the
    // message view.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        MessageView(
            modifier = modifier,
            message = message,
            buttonText = buttonText,
            onAction = onAction
        )
        // Drawn after the message, so it sits on top where the two overlap.
        BottomBackButton(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(
                    start = 20.dp,
                    bottom = 16.dp
                ),
            onClick = onClickBack
        )
    }
}
