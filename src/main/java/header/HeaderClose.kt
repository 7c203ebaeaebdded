/*
 * Draws the close icon inside an icon button that runs the given callback on tap, with a string
 * resource as its accessibility description.
 */
package header

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import jp.ralvebex.android.dailystyling.R

/**
 * The close button of a sheet's header.
 */
@Composable
fun HeaderClose(
    modifier: Modifier = Modifier,
    onCLickClose: () -> Unit,
) {
    // The modifier sizes and places the button, which is the touch target.
    IconButton(onClick = onCLickClose, modifier = modifier) {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.common_close_ja),
        )
    }
}
