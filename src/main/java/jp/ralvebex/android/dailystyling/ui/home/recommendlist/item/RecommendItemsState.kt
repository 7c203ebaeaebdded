/*
 * Models the recommended item list as one of three states: empty, failed with a throwable, or
 * showing a list of ItemDpo. The error and item states compare by their single field. So two
 * instances with an equal throwable, or an equal list, are equal and hash alike.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.item

import app.styling.ItemDpo

/**
 * おすすめアイテムの状態を管理する
 */
sealed class RecommendItemsState {
    object EmptyState : RecommendItemsState() {
        private val TAG = EmptyState::class.java.simpleName
    }

    /**
     * Error: エラー
     */
    class ErrorState(val throwable: Throwable) : RecommendItemsState() {
        private val tag = ErrorState::class.java.simpleName

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorState) return false
            return throwable == other.throwable
        }

        override fun hashCode() = throwable.hashCode()

        override fun toString() = "Error(throwable=$throwable)"
    }

    /**
     * Item : アイテム
     */
    class ItemsState(val items: List<ItemDpo>) : RecommendItemsState() {
        private val tag = ItemsState::class.java.simpleName

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ItemsState) return false
            // List equality compares elements in order, so the same items in a different order are
            // not equal.
            return items == other.items
        }

        override fun hashCode() = items.hashCode()

        override fun toString() = "Item(items=$items)"
    }
}
