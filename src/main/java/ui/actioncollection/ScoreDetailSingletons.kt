/*
 * Keeps one bottom-sheet drag-handle composable in an object, so every sheet that uses it gets the
 * same lambda instance.
 */
package ui.actioncollection

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import jp.ralvebex.android.dailystyling.R

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object ScoreDetailSingletons {
    /**
     * OptIn is required because BottomSheetDefaults is experimental in Material 3, and the width
     * comes from a dimension resource.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    val dragHandle: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle(
            width = dimensionResource(R.dimen.bottom_sheet_drag_handle_width),
        )
    }
}
