package app.actioncollection.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import jp.ralvebex.android.dailystyling.R

/** Padding around the centred texts of the action collection widgets. */
internal val contentHorizontalPadding = 16.dp
internal val contentVerticalPadding = 24.dp

/** A widget's heading: bold primary text, centred. */
@Composable
internal fun titleTextStyle() = TextStyle(
    color = colorResource(R.color.text_primary),
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold,
    textAlign = TextAlign.Center
)

/** A widget's body text: secondary text, centred. */
@Composable
internal fun bodyTextStyle() = TextStyle(
    color = colorResource(R.color.text_secondary),
    fontSize = 14.sp,
    textAlign = TextAlign.Center
)

/** The description under a badge collection's title: the body style. */
@Composable
internal fun descriptionTextStyle() = bodyTextStyle()
