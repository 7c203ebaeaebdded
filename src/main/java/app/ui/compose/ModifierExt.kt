/*
 * Adds a clickable modifier that turns itself off for one second after each click, so repeated
 * taps in that window are ignored.
 */
package app.ui.compose

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun Modifier.preventMultipleClick(
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = composed {
    val throttleScope = rememberCoroutineScope()
    // Remembered across recompositions; clicks register only while both this flag and the caller's
    // enabled are true.
    val enabledState = remember { mutableStateOf(true) }
    clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled && enabledState.value,
        onClick = {
            onClick()
            throttleScope.launch {
                // onClick has already run; this coroutine then blocks clicks for 1000 ms and is
                // tied to the composition's scope.
                enabledState.value = false
                delay(1000)
                enabledState.value = true
            }
        }
    )
}
