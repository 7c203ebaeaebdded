/*
 * Renders a scrolling list with a count header followed by rows of three action badges.
 * CollectionListScreen splits the actions into chunks of three and pads short rows with empty
 * weighted cells. CollectionBadgeItem draws one badge with the action name under it. A tap on a
 * badge passes that ActionScore to the tracker's trackAction, and screen tracking runs once when
 * the screen enters composition.
 */
package ui.actioncollection

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.clickable
import jp.ralvebex.android.dailystyling.R
import app.actioncollection.widget.ActionBadge
import app.model.ActionScore
import app.util.trackScreen
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import text.AppText

/**
 * コレクションの一覧画面です。
 *
 * @param collectionCount ヘッダーに表示する件数
 * @param actions アクション一覧
 * @param contentPadding 余白
 */
@Composable
fun CollectionListScreen(
    collectionCount: Long,
    actions: List<ActionScore>,
    contentPadding: PaddingValues = PaddingValues(vertical = 0.dp),
) {
    // current resolves the value from the nearest provider above this composable; the same object
    // serves both the badge clicks and the screen tracking at the end.
    val tracker = ScoreDetailNavigatorHolder.localScoreDetailNavigator().current
    // 3件ずつ1行に並べる
    val groupedList by remember(actions) { derivedStateOf { actions.chunked(3) } }

    // The header is one extra item before the rows, so 7 actions give chunks of 3, 3 and 1 and
    // four lazy items in all.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = contentPadding,
    ) {
        // The header shows collectionCount, the number of collected actions.
        item {
            // The count and the resource text are joined with no separator, so any spacing must
            // come from the string resource.
            AppText(
                text = collectionCount.toString() + stringResource(R.string.action_collection_collection_header_title),
                modifier = Modifier
                    .padding(vertical = 32.dp, horizontal = 16.dp),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        // This lambda parameter shadows the outer actions, so inside the row actions is one chunk
        // of at most three items, not the full list.
        items(groupedList) { actions ->
            Row(
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .padding(bottom = 40.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(25.dp)
            ) {
                // Three cells are always laid out, so each badge keeps a third of the width even
                // in a short final row.
                repeat(3) {
                    Box(
                        modifier = Modifier.weight(1f),
                    ) {
                        // With a last chunk of one item, cells 1 and 2 fail this check and stay
                        // empty Boxes that still take their weight.
                        if (it < actions.size) {
                            // With indication set to null a tap shows no visual feedback; the
                            // click hands the tapped ActionScore and two fixed labels to
                            // trackAction.
                            CollectionBadgeItem(
                                modifier = Modifier.clickable(
                                    interactionSource = MutableInteractionSource(),
                                    indication = null,
                                    onClick = {
                                        tracker.trackAction(
                                            actions[it],
                                            "CollectionList",
                                            "ActionDetail",
                                        )
                                    },
                                ),
                                actionScore = actions[it],
                            )
                        }
                    }
                }
            }
        }
    }

    // Keyed on Unit, this runs once when the screen enters composition and not again when actions
    // or collectionCount change; the screen is recorded through the tracker and through
    // trackScreen.
    LaunchedEffect(Unit) {
        tracker.trackScreen(AppScreen.AC_COLLECTION.screenName)
        trackScreen(AppScreen.AC_COLLECTION)
    }
}

/**
 * コレクションの行要素です。
 *
 * @param modifier Modifier
 * @param actionScore アクションのスコア情報
 */
@Composable
fun CollectionBadgeItem(modifier: Modifier = Modifier, actionScore: ActionScore) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A count is passed only when scoreFrequencyCode is exactly the string "0"; any other code
        // gives null.
        ActionBadge(
            badgeImageUrl = actionScore.badgeImageUrl,
            count = if (actionScore.scoreFrequencyCode == "0") actionScore.scoreGetCount else null,
        )

        // The name is centered under the badge and cut with an ellipsis after two lines.
        AppText(
            modifier = Modifier.padding(
                top = 16.dp,
            ),
            text = actionScore.actionName,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
