package ui.scaffold

import androidx.compose.foundation.layout.PaddingValues

/**
 * [DotStScrollableScaffold]のコンテンツに渡すPadding
 *
 * [paddingValues]はAppBarの高さ分を確保したPadding
 * また、[topAppBarBottomDisplayedPx]はScrollすることによって、AppBarの表示されているpx
 */
data class DotStScrollableScaffoldPaddings(
    val paddingValues: PaddingValues,
    val topAppBarBottomDisplayedPx: Float,
)
