/*
 * Renders a reward badge screen as one centered column: an async-loaded image, a bold title, a
 * description, then a large ActionButton. The composable holds no state of its own. Every value
 * comes from its parameters, and the click goes straight to onButtonClick.
 */
package app.actioncollection.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import text.AppText
import app.model.ActionScore
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import jp.ralvebex.android.dailystyling.R

@Composable
fun BadgeCollection(
    imageUrl: String,
    title: String,
    description: String,
    status: ActionScore.RewardGetStatus,
    onButtonClick: () -> Unit,
) {
    // Padding is set on start, top and end only, so the column adds nothing below the button.
    Column(
        modifier = Modifier
            .background(color = colorResource(R.color.background_contents_primary))
            .padding(start = 24.dp, top = 40.dp, end = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // contentDescription is null, so accessibility services treat the badge image as
        // decorative. The no_image placeholder is shown while the URL is loading.
        Image(
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .placeholder(R.drawable.no_image)
                    .build(),
            ),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(width = 148.dp, height = 148.dp),
        )
        AppText(
            text = title,
            modifier = Modifier
                .padding(top = 32.dp),
            color = colorResource(R.color.text_primary),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        // Unlike the title, the description takes its colour and size from descriptionTextStyle
        // rather than from explicit arguments.
        AppText(
            text = description,
            modifier = Modifier
                .padding(top = 12.dp),
            textAlign = TextAlign.Center,
            style = descriptionTextStyle(),
        )
        Spacer(modifier = Modifier.height(32.dp))
        // How the status is presented is decided inside ActionButton. This composable only picks
        // the large size and forwards the click.
        ActionButton(
            status = status,
            size = ButtonSize.LARGE,
            onClick = onButtonClick,
        )
    }
}
