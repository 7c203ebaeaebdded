package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.actioncollection.widget.ActionBadge
import app.actioncollection.widget.bodyTextStyle
import app.actioncollection.widget.contentHorizontalPadding
import app.actioncollection.widget.contentVerticalPadding
import app.actioncollection.widget.titleTextStyle
import jp.ralvebex.android.dailystyling.R
import text.AppText

/**
 * Top of the action detail sheet: the badge, the action's title and overview, and the button that
 * opens the action. The button shows only when the action has a transition URL.
 */
@Composable
fun AchievementTop(
    title: String,
    overview: String,
    transitionUrl: String,
    badgeUrl: String,
    onClickCTA: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 56.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ActionBadge(modifier = Modifier.size(120.dp), badgeImageUrl = badgeUrl)
        Spacer(modifier = Modifier.height(16.dp))
        AppText(text = title, style = titleTextStyle())
        Spacer(modifier = Modifier.height(8.dp))
        AppText(text = overview, style = bodyTextStyle())
        if (transitionUrl.isNotBlank()) {
            Spacer(modifier = Modifier.height(24.dp))
            Button(onClick = onClickCTA, modifier = Modifier.fillMaxWidth()) {
                AppText(text = stringResource(R.string.do_action))
            }
        }
    }
}

/**
 * One row of the score card: the title on the left, the value on the right and an optional note
 * under them.
 */
@Composable
fun AchievementScoreInfo(
    title: String,
    value: String,
    note: String? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = contentHorizontalPadding, vertical = 12.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            AppText(text = title, style = bodyTextStyle())
            AppText(text = value, style = titleTextStyle())
        }
        if (note != null) {
            AppText(text = note, style = bodyTextStyle(), textAlign = TextAlign.Start)
        }
    }
}

/**
 * The progress towards the achievement, as a bar and "degree/condition". Nothing is shown unless
 * both values are known and the condition is above zero.
 */
@Composable
fun AchievementDegreeAndCondition(
    achievementDegree: Long?,
    achievementCondition: Long?,
) {
    if (achievementDegree == null || achievementCondition == null || achievementCondition <= 0) return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = contentHorizontalPadding, vertical = contentVerticalPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LinearProgressIndicator(
            progress = { (achievementDegree.toFloat() / achievementCondition).coerceIn(0f, 1f) },
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(8.dp))
        AppText(text = "$achievementDegree/$achievementCondition", style = bodyTextStyle())
    }
}
