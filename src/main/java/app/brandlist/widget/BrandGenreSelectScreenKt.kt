/*
 * Shows a modal bottom sheet where the user picks one genre or "all genres", with a title header,
 * a scrolling list of rows and a close button pinned to the bottom. The sheet keeps no selection
 * state of its own: the caller supplies selectedGenre and receives taps through onGenreSelected,
 * so the checkmark moves only when the caller passes back a new selection. The header icon, the
 * bottom button and the sheet's own dismiss request all call the same onSheetDismiss.
 */
package app.brandlist.widget

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.Genre
import app.theme.color.getBackgroundContentsPrimary
import app.theme.color.getBorderPrimary
import ui.divider.DividerLineBlack
import composable.DotStText
import app.ui.compose.preventMultipleClick
import jp.ralvebex.android.dailystyling.R

/**
 * Picking a row only calls onGenreSelected and does not close the sheet, so the caller must hide
 * sheetState itself if a choice should dismiss it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun BrandGenreSelectScreen(
    sheetState: SheetState,
    genreList: List<Genre>,
    selectedGenre: Genre?,
    onGenreSelected: (Genre?) -> Unit = {},
    onSheetDismiss: () -> Unit = {}
): Unit {
    // Passing the header as dragHandle replaces the default drag bar, so the title row sits where
    // that handle would be.
    ModalBottomSheet(
        onDismissRequest = onSheetDismiss,
        modifier = Modifier.padding(bottom = 48.dp),
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        containerColor = Color.White,
        dragHandle = {
            BrandGenreSheetHeader(onSheetDismiss)
        }
    ) {
        // The Box lets the close button overlay the list's bottom edge. The column's 80dp bottom
        // padding equals the button band's 80dp height, so the last genre row can scroll clear of
        // the button instead of staying hidden under it.
        Box(Modifier.fillMaxSize()) {
            Column(
                Modifier
                    .background(Color.White)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 80.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Leading entry for "all genres", selected while no genre is chosen
                GenreItem(null, selectedGenre == null, onClick = { onGenreSelected(null) })
                DividerLineBlack()
                // A row is checked when genre == selectedGenre, so matching relies on Genre's
                // equals, and several equal entries would all show the check. An empty genreList
                // leaves only the "all" row and its divider.
                for (genre in genreList) {
                    GenreItem(genre, genre == selectedGenre, onClick = { onGenreSelected(genre) })
                    DividerLineBlack()
                }
            }
            BackButtonContainer(
                Modifier.align(Alignment.BottomCenter),
                onSheetDismiss
            )
        }
    }
}

/**
 * Title row with a close icon on the right, used as the sheet's drag-handle slot.
 */
@Composable
private fun BrandGenreSheetHeader(
    onClose: () -> Unit = {}
): Unit {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1.0f) gives the title all the width not taken by the 24dp icon, so the text is
        // centred in that remaining space and sits slightly left of the row's true centre.
        DotStText(
            text = stringResource(R.string.com_filter),
            modifier = Modifier
                .weight(1.0f)
                .align(Alignment.CenterVertically),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // Tapping the icon runs onClose through preventMultipleClick, the same handler used for
        // swipe or outside dismissal.
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.common_close_ja),
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterVertically)
                .preventMultipleClick(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = onClose
                )
        )
    }
}

/**
 * Full-width 80dp band in the primary content background colour; the caller positions it through
 * modifier, as the sheet does with BottomCenter.
 */
@Composable
public fun BackButtonContainer(
    modifier: Modifier = Modifier,
    onClickBack: () -> Unit
): Unit {
    Box(
        modifier
            .fillMaxWidth()
            .height(80.dp)
            .background(getBackgroundContentsPrimary())
    ) {
        // Inside the 80dp band, 18dp of vertical padding on each side leaves a 44dp-tall button,
        // and the 100dp corner radius is more than half of that, so both ends are fully rounded.
        Button(
            onClick = onClickBack,
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 30.dp, vertical = 18.dp)
                .preventMultipleClick(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = onClickBack
                ),
            shape = RoundedCornerShape(100.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White),
            border = BorderStroke(1.dp, getBorderPrimary())
        ) {
            DotStText(
                text = stringResource(R.string.common_close_ja),
                fontSize = 14.sp
            )
        }
    }
}

/**
 * One tappable list row spanning the full width, with the label on the left.
 */
@Composable
public fun GenreItem(
    genre: Genre?,
    isSelected: Boolean,
    onClick: () -> Unit
): Unit {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 23.dp)
            .preventMultipleClick(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = onClick
            )
    ) {
        // A missing genre stands for the "select all" entry
        DotStText(
            text = genre?.stylingGenreName ?: stringResource(R.string.select_all),
            fontSize = 14.sp
        )
        // The weighted spacer pushes the checkmark to the row's right edge, whatever the label's
        // length.
        Spacer(Modifier.weight(1.0f))
        // The check image has no content description, so assistive tools treat it as decorative
        // and do not announce it.
        if (isSelected) {
            Image(
                painter = painterResource(R.drawable.ic_selected_check),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
        }
    }
}
