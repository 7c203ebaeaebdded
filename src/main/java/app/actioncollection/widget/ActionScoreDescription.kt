/*
 * Lays out a centered, full-width column with a title, a 16dp gap, a description and an optional
 * notes line, all inside the shared content padding. The title uses the title text style, and both
 * body texts use the body style.
 */
package app.actioncollection.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import text.AppText

@Composable
internal fun ActionScoreDescription(
    title: String,
    description: String,
    notes: String? = null
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = contentHorizontalPadding,
                vertical = contentVerticalPadding
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppText(
            text = title,
            style = titleTextStyle()
        )

        Spacer(modifier = Modifier.size(16.dp))

        AppText(
            text = description,
            style = bodyTextStyle()
        )

        // A null notes value leaves the line out entirely, but an empty string is still rendered.
        // No spacer is added, so notes sit directly under the description.
        if (notes != null) {
            AppText(
                text = notes,
                style = bodyTextStyle()
            )
        }
    }
}
