/*
 * Defines the four actions the recommended-item screen sends through the flux dispatcher: load
 * start, load complete with the response, load error with the throwable, and clear snack bar. Each
 * action carries the viewId of the screen that sent it. Each one defines its own value equality
 * over its fields, so two actions with the same viewId and payload compare equal and hash alike.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.item

import flux.Action
import app.recommenditem.RecommendItemResponse

/**
 * おすすめアイテムの状態をフラックスのActionとして定義する
 */
sealed class RecommendItemAction : Action {
    /**
     * Nullable, so an action can be built without a screen id. Equality and hashing treat a null
     * id as hash 0.
     */
    abstract override val viewId: Int?

    class LoadStartAction(
        override val viewId: Int?
    ) : RecommendItemAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoadStartAction) return false
            return viewId == other.viewId
        }

        override fun hashCode() = viewId?.hashCode() ?: 0

        override fun toString() = "LoadStart(viewId=$viewId)"
    }

    class ClearSnackBarAction(
        override val viewId: Int?
    ) : RecommendItemAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClearSnackBarAction) return false
            return viewId == other.viewId
        }

        override fun hashCode() = viewId?.hashCode() ?: 0

        override fun toString() = "ClearSnackBar(viewId=$viewId)"
    }

    class LoadCompleteAction(
        override val viewId: Int?,
        val response: RecommendItemResponse
    ) : RecommendItemAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoadCompleteAction) return false
            if (viewId != other.viewId) return false
            return response == other.response
        }

        /**
         * Combines the two field hashes with a multiplier of 31. For example, viewId 2 gives 62
         * plus the response hash, while a null viewId adds 0 before the response hash.
         */
        override fun hashCode() = (viewId?.hashCode() ?: 0) * 31 + response.hashCode()

        override fun toString() = "LoadComplete(viewId=$viewId, response=$response)"
    }

    class LoadErrorAction(
        override val viewId: Int?,
        val error: Throwable
    ) : RecommendItemAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoadErrorAction) return false
            if (viewId != other.viewId) return false
            return error == other.error
        }

        override fun hashCode() = (viewId?.hashCode() ?: 0) * 31 + error.hashCode()

        override fun toString() = "LoadError(viewId=$viewId, error=$error)"
    }
}
