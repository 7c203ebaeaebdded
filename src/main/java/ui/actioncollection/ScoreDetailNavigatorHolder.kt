/*
 * Holds the composition local that carries the ActionTracker; reading it with no provider above
 * throws an IllegalStateException from error.
 */
package ui.actioncollection

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

abstract class ScoreDetailNavigatorHolder {
    companion object {
        fun localScoreDetailNavigator(): ProvidableCompositionLocal<ActionTracker> {
            return LocalScoreDetailNavigator
        }

        private val LocalScoreDetailNavigator = compositionLocalOf<ActionTracker> {
            error("ScoreDetailNavigator not found")
        }
    }
}
