package jp.ralvebex.android.dailystyling.ui.notification

import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.gateways.enums.ReadStatus
import jp.ralvebex.android.dailystyling.gateways.enums.PushType
import flux.Dispatcher
import notification.NotificationState
import io.reactivex.rxkotlin.addTo

/**
 * Keeps two lists: allItems is the last loaded set, and items is what remains after the for-you
 * filter.
 */
class NotificationStore(dispatcher: Dispatcher) :
    AbstractStore<NotificationState>(dispatcher, NotificationState()) {
    init {
        dispatcher.register(NotificationAction.LoadAction::class) {
            // Each handler reads state and writes its copy under the same lock, so two actions
            // cannot interleave a read with another's update.
            synchronized(this) {
                updateState(
                    state.copy(
                        isLoading = true,
                        error = null
                    )
                )
            }
        }.addTo(disposables)

        // 新着データをロードしたとき
        dispatcher.register(NotificationAction.LoadedAction::class) {
            synchronized(this) {
                // The cast holds because this handler is registered only for LoadedAction.
                val action = it as NotificationAction.LoadedAction
                // A load sets allItems to the full set and applies the current filter to items.
                val items = action.notifications.map { NotificationItem.fromNotice(it) }
                updateState(
                    state.copy(
                        items = if (state.isForYouOnly) items.filter { it.pushType == PushType.PUSH_TYPE_FOR_YOU } else items,
                        allItems = items,
                        totalUnreadCount = action.unreadCount,
                        isLoading = false,
                        error = null
                    )
                )
            }
        }.addTo(disposables)

        // 新着データ既読にしたとき
        dispatcher.register(NotificationAction.ReadAction::class) {
            synchronized(this) {
                val action = it as NotificationAction.ReadAction
                // Both lists are mapped by rId because items can be a filtered subset of allItems.
                // Updating only one would let them disagree about an item's read status.
                val allItems = state.allItems.map {
                    if (it.notice.rId == action.notification.rId) {
                        it.copy(readStatus = ReadStatus.READ_DETAIL.value)
                    } else {
                        it
                    }
                }
                val items = state.items.map {
                    if (it.notice.rId == action.notification.rId) {
                        it.copy(readStatus = ReadStatus.READ_DETAIL.value)
                    } else {
                        it
                    }
                }
                updateState(
                    state.copy(
                        items = items,
                        allItems = allItems,
                        totalUnreadCount = state.totalUnreadCount - 1
                    )
                )
            }
        }.addTo(disposables)

        dispatcher.register(NotificationAction.ErrorAction::class) {
            synchronized(this) {
                val action = it as NotificationAction.ErrorAction
                // Items and allItems stay in state, so the last loaded list remains after an
                // error.
                updateState(
                    state.copy(
                        isLoading = false,
                        error = action.error
                    )
                )
            }
        }.addTo(disposables)

        dispatcher.register(NotificationAction.FilterAction::class) {
            synchronized(this) {
                val action = it as NotificationAction.FilterAction
                // Filtering always starts from allItems, so turning it off restores every loaded
                // item. Items with a null pushType never pass the for-you filter.
                val items = if (action.forYouOnly) {
                    state.allItems.filter { it.pushType == PushType.PUSH_TYPE_FOR_YOU }
                } else {
                    state.allItems
                }
                updateState(
                    state.copy(
                        items = items,
                        isForYouOnly = action.forYouOnly
                    )
                )
            }
        }.addTo(disposables)
    }
}
