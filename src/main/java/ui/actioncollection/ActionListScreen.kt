/*
 * Renders a scrollable list of action scores, each entry showing a badge, a title with an arrow, a
 * two-line overview, an optional note and a status button. ActionListScreen reads a navigator from
 * a composition local and passes each ActionScore to ActionListItem, wiring the item's two
 * callbacks to that navigator's trackAction and trackTransition. Items keep no state; what they
 * show depends only on the ActionScore fields, and scoreFrequencyCode "0" turns on both the badge
 * count and the note. A screen view is recorded when the screen enters composition.
 */
package ui.actioncollection

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import jp.ralvebex.android.dailystyling.R
import app.actioncollection.widget.ActionBadge
import app.actioncollection.widget.ActionButton
import app.model.ActionScore
import app.theme.color.getBorderPrimary
import app.theme.color.getCharcoalGrey
import app.theme.color.getColorAccentBlue
import app.theme.color.getTextTertiary
import app.ui.compose.preventMultipleClick
import composable.DotStText
import app.util.trackScreen
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen

/**
 * Lays out one action entry with the badge on the left and the text column filling the rest.
 * onClick is attached to both the badge and the title row, so either one fires the same callback.
 * The overview text and the note are not clickable, and the button uses onDetailClick instead.
 */
@Composable
fun ActionListItem(
    actionScore: ActionScore,
    onClick: () -> Unit = {},
    onDetailClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 24.dp)
            .fillMaxWidth()
    ) {
        // The count is shown only for scoreFrequencyCode "0". For any other code the badge gets
        // null, for example code "1" with scoreGetCount 3 still passes null.
        ActionBadge(
            modifier = Modifier
                .size(100.dp)
                .align(Alignment.CenterVertically)
                .preventMultipleClick(MutableInteractionSource(), null, onClick = onClick),
            badgeImageUrl = actionScore.badgeImageUrl,
            count = if (actionScore.scoreFrequencyCode == "0") actionScore.scoreGetCount else null,
        )

        Column(
            modifier = Modifier
                .padding(start = 16.dp)
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .preventMultipleClick(MutableInteractionSource(), null, onClick = onClick),
                verticalAlignment = Alignment.CenterVertically
            ) {
                DotStText(
                    text = actionScore.actionName,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(bottom = 2.dp),
                    color = getColorAccentBlue(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // Converting 12.sp to dp follows the current font scale, so the arrow grows with
                // the title text. At scale 1.0 it is 12dp, and at 1.3 it is about 15.6dp.
                val iconSize = LocalDensity.current.run { 12.sp.toDp() }
                Icon(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(iconSize),
                    painter = painterResource(id = R.drawable.ic_arrow_blue),
                    contentDescription = null,
                    tint = getColorAccentBlue()
                )
            }
            // Long overviews are cut to two lines ending in an ellipsis, which keeps row heights
            // bounded.
            DotStText(
                modifier = Modifier.padding(top = 12.dp),
                text = actionScore.overview,
                color = getCharcoalGrey(),
                fontSize = 15.sp,
                lineHeight = 22.5.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // This uses the same condition as the badge count, so the count and this note always
            // appear together.
            if (actionScore.scoreFrequencyCode == "0") {
                DotStText(
                    modifier = Modifier.padding(top = 4.dp),
                    text = stringResource(R.string.explanatory_note, actionScore.scoreFrequencyName),
                    color = getTextTertiary(),
                    fontSize = 12.sp
                )
            }
            // The button takes only the reward status and onDetailClick. It never receives
            // onClick.
            ActionButton(
                modifier = Modifier.padding(top = 12.dp),
                status = actionScore.rewardGetStatus,
                onClick = onDetailClick
            )
        }
    }
}

@Composable
fun ActionListScreen(
    actions: List<ActionScore>,
    contentPadding: PaddingValues = PaddingValues(),
) {
    // This is read during composition, and all the click lambdas below capture this one instance.
    val logger = ScoreDetailNavigatorHolder.localScoreDetailNavigator().current
    // The spacers of 14dp at the top and 19dp at the bottom are list items, so they scroll with
    // the content and sit inside contentPadding.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = contentPadding,
        content = {
            item { Spacer(modifier = Modifier.height(14.dp)) }
            items(actions) { actionScore ->
                ActionListItem(
                    actionScore = actionScore,
                    onClick = {
                        logger.trackAction(
                            actionScore = actionScore,
                            category = "ActionList",
                            action = "ActionDetail"
                        )
                    },
                    onDetailClick = {
                        logger.trackTransition(
                            transitionUrl = actionScore.transitionUrl,
                            category = "ActionList",
                            id = actionScore.actionId
                        )
                    }
                )
                // A divider follows every entry, including the last one, which is followed by the
                // bottom spacer.
                Divider(color = getBorderPrimary())
            }
            item { Spacer(modifier = Modifier.height(19.dp)) }
        }
    )

    // The Unit key runs this once each time the screen enters composition. It does not run again
    // when actions changes or on recomposition.
    LaunchedEffect(Unit) {
        // The view is recorded twice, once through the navigator by screen name and once through
        // the top-level trackScreen with the enum itself.
        logger.trackScreen(AppScreen.AC_ACTION.screenName)
        trackScreen(AppScreen.AC_ACTION)
    }
}
