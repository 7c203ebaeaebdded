/*
 * Models the display states of a recommended styling as a sealed hierarchy, and each state exposes
 * a stateName string.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.styling

import app.styling.StylingItem

sealed class RecommendStylingState {
    /**
     * 状態名
     */
    abstract val stateName: String

    /**
     * 待機中
     */
    object Idle : RecommendStylingState() {
        /**
         * Resolves to the object's simple class name, "Idle".
         */
        override val stateName: String = javaClass.simpleName
    }

    /**
     * ローディング中
     */
    object Loading : RecommendStylingState() {
        override val stateName: String = javaClass.simpleName
    }

    /**
     * エラー
     */
    data class Error(val throwable: Throwable) : RecommendStylingState() {
        override val stateName: String = Error::class.java.simpleName
    }

    data class Counter(val size: Int) : RecommendStylingState() {
        override val stateName: String = Counter::class.java.simpleName
    }

    data class Styling(val styling: StylingItem) : RecommendStylingState() {
        /**
         * Unlike the other states, the name is the styling's id, so two Styling states have the
         * same name only when they hold the same item.
         */
        override val stateName: String = styling.stylingId
    }
}
