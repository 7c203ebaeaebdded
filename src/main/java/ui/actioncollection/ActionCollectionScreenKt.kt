/*
 * Shows a two-tab screen, with a collection tab and an actions tab, over a horizontal pager inside
 * a scrollable scaffold that has a back icon. ActionCollectionScreen draws nothing until the state
 * has a default tab, and then creates the pager at that tab. ActionCollectionScaffold pins
 * ActionCollectionTabs under the top app bar and pushes the content down by the tab height. A tab
 * click animates the pager, and each change of the pager's current page is reported through
 * onTabSelected and resets the app bar offset. A load error replaces the pager with a retry
 * message, and a centred progress bar covers the content while loading.
 */
package ui.actioncollection

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.ui.appbar.IconPainterAndAction
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.actioncollection.flux.ActionCollectionState
import jp.ralvebex.android.dailystyling.ui.actioncollection.flux.ActionCollectionState.ActionCollectionTab
import kotlinx.coroutines.launch
import app.ui.message.MessageView
import progressbar.DotStProgressBar
import ui.scaffold.DotStScrollableScaffold
import ui.scaffold.DotStScrollableScaffoldPaddings
import app.ui.theme.AppTheme
import app.util.errorMessage

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ActionCollectionScreen(
    state: ActionCollectionState,
    onTabSelected: (Int) -> Unit = {},
    onRetry: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    // The scope is tied to this composition and lets the non-suspending tab click callback launch
    // the pager's suspending scroll animation.
    val coroutineScope = rememberCoroutineScope()
    AppTheme {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            val defaultTab = state.defaultTab
            // Nothing is drawn until the default tab is known, so the pager never starts on a page
            // the state did not choose.
            if (defaultTab != null) {
                // The page count is fixed at 2 to match the two tabs, so every tab index must be 0
                // or 1. The initial page is only read when the pager state is first created.
                val pagerState = rememberPagerState(initialPage = defaultTab.index, pageCount = { 2 })
                ActionCollectionScaffold(
                    selectedTab = pagerState.currentPage,
                    onTabSelected = { tab ->
                        coroutineScope.launch {
                            // A click only scrolls the pager. The caller learns of the new tab
                            // from the LaunchedEffect below, so clicks and swipes report through
                            // the same path.
                            pagerState.animateScrollToPage(tab)
                        }
                    },
                    onBack = onBack,
                ) { contentPadding, resetAppBarOffset ->
                    LaunchedEffect(pagerState.currentPage) {
                        // The effect also runs on first composition, so the caller is told about
                        // the default tab once at start.
                        onTabSelected(pagerState.currentPage)
                        // Brings the collapsible top app bar back to its resting offset each time
                        // the page changes.
                        resetAppBarOffset()
                    }
                    val failure = state.loadError
                    // An error takes precedence, so while loadError is set neither page is
                    // composed.
                    if (failure == null) {
                        HorizontalPager(
                            state = pagerState,
                            verticalAlignment = Alignment.Top,
                        ) { page ->
                            val actionScoresResponse = state.actionScoresResponse
                            // Any page other than the collection index shows the action list, so
                            // with two pages the second one is always the action list.
                            when (page) {
                                ActionCollectionTab.COLLECTION.index -> {
                                    // While the response is still null the page stays blank, and
                                    // the loading overlay below covers that gap.
                                    if (actionScoresResponse != null) {
                                        // The count is the size of the list, so 5 actions give a
                                        // collectionCount of 5L.
                                        CollectionListScreen(
                                            collectionCount = actionScoresResponse.actions.size.toLong(),
                                            actions = actionScoresResponse.actions,
                                            contentPadding = contentPadding,
                                        )
                                    }
                                }

                                else -> {
                                    if (actionScoresResponse != null) {
                                        ActionListScreen(actionScoresResponse.actions, contentPadding)
                                    }
                                }
                            }
                        }
                    } else {
                        // A null message from errorMessage becomes empty text, but the retry
                        // action is still offered.
                        MessageView(
                            modifier = Modifier.padding(contentPadding),
                            message = failure.errorMessage(LocalContext.current).orEmpty(),
                            onAction = onRetry,
                        )
                    }
                    // This is composed after the pager or message, so it is drawn on top of them
                    // and can show over existing content during a reload.
                    if (state.isLoading) {
                        Box(
                            modifier = Modifier
                                .padding(contentPadding)
                                .fillMaxSize(),
                            contentAlignment = Alignment.Center,
                        ) {
                            DotStProgressBar()
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun ActionCollectionScaffold(
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
    onBack: () -> Unit,
    extraContent: @Composable BoxScope.() -> Unit = {},
    content: @Composable ColumnScope.(PaddingValues, () -> Unit) -> Unit,
) {
    // The same height sizes the tab row and is added to the content's top padding; changing only
    // one of these would make the tabs overlap the content.
    val tabHeight = 48.dp
    // Scrollable padding is zero because the content gets its own padding: the scaffold's top
    // padding plus the tab height, for example 56dp + 48dp = 104dp, with no side or bottom
    // padding.
    DotStScrollableScaffold(
        title = stringResource(id = R.string.action_collection_title),
        icons = listOf(
            IconPainterAndAction(
                iconPainter = painterResource(id = R.drawable.ic_navigation_back),
                action = onBack,
            ),
        ),
        scrollableContentPadding = 0.dp,
        extraContent = { paddings ->
            ActionCollectionTabs(
                modifier = Modifier
                    .offset {
                        // Moves the tabs down to the app bar's currently shown bottom edge so they
                        // follow it as it collapses. The pixel value is truncated, so 168.7
                        // becomes 168.
                        IntOffset(
                            x = 0,
                            y = paddings.topAppBarBottomDisplayedPx.toInt(),
                        )
                    }
                    .height(tabHeight),
                selectedTab = selectedTab,
                onTabSelected = onTabSelected,
            )
            extraContent()
        },
        content = { paddings: DotStScrollableScaffoldPaddings, resetAppBarOffset: () -> Unit ->
            val topPadding = paddings.paddingValues.calculateTopPadding()
            content(
                PaddingValues(
                    start = 0.dp,
                    top = topPadding + tabHeight,
                    end = 0.dp,
                    bottom = 0.dp,
                ),
                resetAppBarOffset,
            )
        },
    )
}

/**
 * Holds no state of its own: which tab is highlighted comes only from selectedTab, and a click
 * only reports the tab's index.
 */
@Composable
fun ActionCollectionTabs(
    modifier: Modifier = Modifier,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
) {
    // selectedTabIndex places the indicator and must be a valid index for the two tabs declared
    // below.
    TabRow(
        selectedTabIndex = selectedTab,
        modifier = modifier,
    ) {
        Tab(
            selected = selectedTab == ActionCollectionTab.COLLECTION.index,
            onClick = { onTabSelected(ActionCollectionTab.COLLECTION.index) },
            text = {
                Text(
                    text = stringResource(id = R.string.action_collection_tab_collection),
                    style = MaterialTheme.typography.subtitle2,
                )
            },
        )
        Tab(
            selected = selectedTab == ActionCollectionTab.ACTION.index,
            onClick = { onTabSelected(ActionCollectionTab.ACTION.index) },
            text = {
                Text(
                    text = stringResource(id = R.string.action_collection_tab_actions),
                    style = MaterialTheme.typography.subtitle2,
                )
            },
        )
    }
}
