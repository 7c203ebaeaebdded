/*
 * Reads messageId from states implementing MessageIdState and gives null for all others.
 */
package jp.ralvebex.android.dailystyling.ui.common.favorite

/**
 * メッセージIDの取得
 */
internal val FavoriteState.messageId: Int?
    get() {
        return (this as? FavoriteState.MessageIdState)?.messageId
    }
