/*
 * Holds composable lambdas stored as values: an empty BoxScope content and two tab titles. Each
 * title renders a localized string resource in bold through AppText.
 */
package ui.actioncollection

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import jp.ralvebex.android.dailystyling.R
import text.AppText
import androidx.compose.foundation.layout.BoxScope

internal object ActionCollectionComposables {

    /**
     * A no-op with a BoxScope receiver, for places that need content but show nothing.
     */
    val emptyContent: @Composable BoxScope.() -> Unit = {}

    val collectionTabTitle: @Composable () -> Unit = {
        AppText(
            stringResource(R.string.action_collection_tab_collection),
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * Same bold styling as collectionTabTitle; the two differ only in the string resource they
     * read.
     */
    val actionTabTitle: @Composable () -> Unit = {
        AppText(
            stringResource(R.string.action_collection_tab_action),
            fontWeight = FontWeight.Bold,
        )
    }
}
