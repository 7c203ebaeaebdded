/*
 * Shows the action collection screen to a signed-out user: the shared scaffold and tabs, with a
 * not-logged-in message in place of the content.
 */
package ui.actioncollection

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.message.NotLoggedInMessage
import app.ui.theme.AppTheme
import jp.ralvebex.android.dailystyling.R

/**
 * onBack serves both the scaffold's back action and the message's back button, and onAction runs
 * from the message's button.
 */
@Composable
fun ActionCollectionNotLoggedInScreen(
    tabFromDeepLinkParams: Int,
    onAction: () -> Unit,
    onBack: () -> Unit
) {
    AppTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            // Tab taps do nothing, so the tab given by tabFromDeepLinkParams stays selected. Only
            // the scaffold's padding is applied to the message.
            ActionCollectionScaffold(
                selectedTab = tabFromDeepLinkParams,
                onTabSelected = {},
                onBack = onBack
            ) { padding, _ ->
                NotLoggedInMessage(
                    modifier = Modifier.padding(padding),
                    buttonText = stringResource(R.string.log_error_label_text),
                    onAction = onAction,
                    onClickBack = onBack
                )
            }
        }
    }
}
