/*
 * Holds prebuilt composable lambdas for the action list in one object, so each is created once and
 * the same instance is reused. Two add 6 dp gaps inside lazy lists, and two draw content, one
 * empty and one from a fixed sample score.
 */
package ui.actioncollection

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ActionScore

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object ActionListSingletons {
    /**
     * The LazyItemScope receiver lets this be passed straight to a lazy list's item call as its
     * content.
     */
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.height(6.dp),
        )
    }

    /**
     * Same 6 dp height as spacerItem, but a separate value, so changing one leaves the other
     * alone.
     */
    val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.height(6.dp),
        )
    }

    /**
     * Passes an empty list, so the screen is drawn with no scores.
     */
    val emptyContent: @Composable () -> Unit = {
        ActionListScreen(emptyList())
    }

    /**
     * Builds one ActionListItem from hard-coded ActionScore literals marked REPEATABLE, so every
     * call draws the same item without loading data.
     */
    val reviewBadgeContent: @Composable () -> Unit = {
        ActionListItem(
            actionScore =
                ActionScore(
                    3L,
                    "購入した商品のレビューをとうこうしてスコア&ポイントを獲得しよう",
                    "メニュー＜会員情報の変更＜お知らせ受信設定からメールを受け取るにチェックを入れると達成",
                    "exampleapp://card",
                    "毎月月末の00時にアクション判定を行なっているため、アクション行っても翌月までバッジ・スコアの反映されませんのでご了承ください。",
                    "毎月月末の00時にアクション判定を行なっているため、アクション行っても翌月までバッジ・スコアの反映されませんのでご了承ください。",
                    "毎月1日に付与",
                    null,
                    "バッジ獲得後もアクションを行うたびにスコアを獲得できます",
                    "https://www.shop.example/static/docs/c/subbrand/images/badge/review_Possession.png",
                    500L,
                    "スコア進呈頻度コード",
                    3L,
                    ActionScore.RewardGetStatus.REPEATABLE,
                    "1",
                    "何度でも獲得可能",
                    100L,
                    "レビュー投稿",
                ),
        )
    }
}
