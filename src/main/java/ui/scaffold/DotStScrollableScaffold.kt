/*
 * Shows a full-screen white box where a column of caller content scrolls under a top app bar that
 * slides up as the content scrolls down and back as it scrolls back. A nested scroll connection
 * adds the vertical distance each child scroll consumed into a shared offset state, clamped
 * between minus the bar height and zero. The bar is drawn with that offset. Both content slots
 * receive top padding plus how many pixels of the bar are still visible. The main content also
 * gets a callback that shows the bar fully again.
 */
package ui.scaffold

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.ui.appbar.DotStTopAppBar
import app.ui.appbar.IconPainterAndAction
import app.ui.appbar.appBarHeight

@Composable
fun DotStScrollableScaffold(
    // appBarパラメータ
    title: String,
    icons: List<IconPainterAndAction> = emptyList(),
    scrollableContentPadding: Dp = 0.dp,
    extraContent: @Composable BoxScope.(DotStScrollableScaffoldPaddings) -> Unit = {},
    content: @Composable ColumnScope.(DotStScrollableScaffoldPaddings, () -> Unit) -> Unit,
) {
    // AppBarの高さをピクセルで取得
    val appBarHeightPx = with(LocalDensity.current) {
        // Density-dependent pixel height that bounds the offset; for example, 56.dp at density 2.0
        // gives 112f.
        appBarHeight.toPx()
    }

    // AppBarのY方向のoffset(px)
    val offset = remember {
        // Zero means the bar is fully shown and -appBarHeightPx means fully hidden.
        mutableStateOf(0f)
    }

    // スクロール量をoffsetに適用するNestedScrollConnectionを作成
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * Reacts only to what the child actually consumed, which is negative while scrolling
             * toward the end. With offset -30, consumed.y -100 and height 112, the sum -130 clamps
             * to -112. The default result, Offset.Zero, leaves all remaining scroll to parents.
             */
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                // 上下の移動量
                val totalOffsetY = consumed.y
                // すでに移動したぶんと今回の移動量を合計
                val newOffset = offset.value + totalOffsetY
                // -appBarHeightPx〜0の範囲に収める
                offset.value = newOffset.coerceIn(-appBarHeightPx, 0f)
                return super.onPostScroll(consumed, available, source)
            }
        }
    }

    // toolbarOffsetを初期化するための関数
    val resetToolbarOffset = {
        offset.value = 0f
    }

    Box(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.nestedScroll(nestedScrollConnection),
        ) {
            // Reading offset.value here recomposes the content whenever the bar moves; with offset
            // -40 and height 112, the visible bottom passed down is 72.
            content(
                DotStScrollableScaffoldPaddings(
                    // AppBarの高さ分を上に確保
                    paddingValues = PaddingValues(
                        start = 0.dp,
                        top = appBarHeight + scrollableContentPadding,
                        end = 0.dp,
                        bottom = 0.dp,
                    ),
                    topAppBarBottomDisplayedPx = offset.value + appBarHeightPx,
                ),
                resetToolbarOffset,
            )
        }

        // AppBarにoffsetを適用
        val appbarOffsetLambda: Density.() -> IntOffset = {
            val x = 0
            val y = offset.value.toInt()
            IntOffset(x, y)
        }

        // Declared after the column, so the Box draws it above the content; the lambda offset is
        // read at layout time.
        DotStTopAppBar(
            modifier = Modifier
                .offset(appbarOffsetLambda),
            title = title,
            navigationIcons = icons,
        )

        // Drawn above the bar, and its top padding leaves out scrollableContentPadding.
        extraContent(
            DotStScrollableScaffoldPaddings(
                // AppBarの高さ分を上に確保
                paddingValues = PaddingValues(
                    start = 0.dp,
                    top = appBarHeight,
                    end = 0.dp,
                    bottom = 0.dp,
                ),
                topAppBarBottomDisplayedPx = offset.value + appBarHeightPx,
            ),
        )
    }
}
