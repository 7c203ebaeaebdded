/*
 * Shows one ActionScore in a modal bottom sheet and reports the screen view. ScoreDetailScreen
 * puts a single scrolling list inside the sheet, with a close header drawn over it. The list holds
 * the AchievementTop block and then the AchievementDetails card, which lays out score rows, a
 * divider, descriptions and a clickable notes link. The callbacks are not used here; they are
 * handed down to the child composables.
 */
package ui.actioncollection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.AchievementDegreeAndCondition
import components.AchievementScoreInfo
import components.AchievementTop
import header.HeaderClose
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import app.model.ActionScore
import text.AppText
import app.actioncollection.widget.ActionScoreDescription
import app.actioncollection.widget.titleTextStyle
import app.util.trackScreen

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScoreDetailScreen(
    score: ActionScore,
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
    onClick: () -> Unit,
    onClickNote: () -> Unit,
    onClickBack: () -> Unit,
) {
    // Passing an empty dragHandle removes the default handle, so the only way to close the sheet
    // from the UI is the HeaderClose button or a dismiss gesture.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.padding(bottom = 48.dp),
        sheetState = sheetState,
        containerColor = colorResource(R.color.white_two),
        dragHandle = {},
        content = {
            val tracker = ScoreDetailNavigatorHolder.localScoreDetailNavigator().current
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // All content sits in one item block, so the list composes and scrolls it as a
                // single unit.
                LazyColumn(
                    modifier =
                        Modifier
                            .background(colorResource(R.color.background_contents_primary))
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {
                        item {
                            AchievementTop(
                                title = score.actionName,
                                overview = score.overview,
                                transitionUrl = score.transitionUrl,
                                badgeUrl = score.badgeImageUrl,
                                onClickCTA = onClick,
                            )
                            Spacer(
                                modifier = Modifier.height(40.dp),
                            )
                            AchievementDetails(
                                score = score,
                                onClickNote = onClickNote,
                            )
                            Spacer(
                                modifier = Modifier.height(40.dp),
                            )
                        }
                    },
                )
                HeaderClose(
                    modifier =
                        Modifier
                            .align(Alignment.TopStart)
                            .padding(start = 20.dp, bottom = 16.dp),
                    onCLickClose = onClickBack,
                )
            }

            // Reports the screen view once when the sheet content enters composition
            LaunchedEffect(Unit) {
                // The view is reported twice: once through the navigator using the screen name
                // string, and once through the trackScreen helper using the enum itself.
                tracker.trackScreen(AppScreen.AC_DETAIL.screenName)
                trackScreen(AppScreen.AC_DETAIL)
            }
        },
    )
}

@Composable
fun AchievementDetails(
    score: ActionScore,
    onClickNote: () -> Unit,
) {
    // The card has an 8dp rounded background, and its rows stack from the top.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    shape = RoundedCornerShape(8.dp),
                    color = colorResource(R.color.white_two),
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // rewardScore is turned into text with toString, so 500 shows as "500".
        AchievementScoreInfo(
            title = stringResource(R.string.reward_score),
            value = score.rewardScore.toString(),
        )
        AchievementScoreInfo(
            title = stringResource(R.string.score_frequency),
            value = score.scoreFrequencyName,
            note = score.scoreFrequencyNotes,
        )
        // The count rows appear only when the frequency code is exactly the string "0". Within
        // that case, each row is also skipped when its value is null.
        if (score.scoreFrequencyCode == "0") {
            score.scoreGetCount?.let {
                AchievementScoreInfo(
                    title = stringResource(R.string.number_of_achievement),
                    value = stringResource(R.string.unit_of_achievement, it),
                )
            }
            score.totalGrantScore?.let {
                AchievementScoreInfo(
                    title = stringResource(R.string.cumulative_score),
                    value = it.toString(),
                )
            }
        }
        AchievementDegreeAndCondition(
            achievementDegree = score.achievementDegree,
            achievementCondition = score.achievementCondition,
        )
        ActionScoreDescription(
            title = stringResource(R.string.achievement_method),
            description = score.achievementMethod,
        )
        // The divider separates the achievement method from the grant timing.
        ScoreDescriptionDivider()
        ActionScoreDescription(
            title = stringResource(R.string.grant_timing),
            description = score.grantTiming,
            notes = score.grantTimingNotes?.let { stringResource(R.string.explanatory_note, it) },
        )
    }
    // This text is emitted after the Column rather than inside it, so it shows below the card
    // without the card background. The whole padded width is tappable.
    AppText(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 40.dp, end = 0.dp, bottom = 60.dp)
                .clickable(onClick = onClickNote),
        text = stringResource(R.string.action_score_notes),
        textAlign = TextAlign.Center,
        style = titleTextStyle(),
    )
}

@Composable
fun ScoreDescriptionDivider() {
    // The divider is full width and uses the line_black color.
    Divider(
        modifier =
            Modifier
                .fillMaxWidth(),
        color = colorResource(R.color.line_black),
    )
}

/**
 * The ActionScore arguments are positional, so their order must match the constructor's parameter
 * order.
 */
private val sampleScore =
    ActionScore(
        5L,
        "購入した商品のレビューを投稿してスコアを獲得しよう",
        "メニュー＜会員情報の変更＜お知らせ受信設定からメールを受け取るにチェックを入れると達成",
        "https://www.example.com/",
        "https://www.example.com/notes",
        "毎月月末の00時にアクション判定を行なっているため、アクション行っても翌月までバッジ・スコアの反映されませんのでご了承ください。",
        "毎月1日に付与",
        2L,
        "何度でも獲得可能",
        "https://www.example.com/sample.png",
        500L,
        "1",
        3L,
        ActionScore.RewardGetStatus.NOT_YET,
        "1",
        "何度でも獲得可能",
        100L,
        "レビュー投稿",
    )
