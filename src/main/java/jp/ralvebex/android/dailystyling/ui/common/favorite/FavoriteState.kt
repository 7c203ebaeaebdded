/*
 * Models favorite status as a sealed hierarchy whose variants all wrap a CodeHolder mapping each
 * FavoriteType to a set of codes. create seeds that holder from the account session and returns a
 * StandardState; the other variants mark loading, an outcome or an error, and the four add/remove
 * outcomes also carry a messageId. CodeHolder edits its map in place, so states sharing one holder
 * see the same codes.
 */
package jp.ralvebex.android.dailystyling.ui.common.favorite

import account.AccountSession
import favorite.FavoriteType

/**
 * お気に入り状態
 */
sealed class FavoriteState {
    // お気に入り保持する情報
    abstract val holder: CodeHolder

    // 以下の取得を可能にする
    fun getCodes(type: FavoriteType): Set<String>? {
        return holder.getCodes(type)
    }

    fun containsCode(type: FavoriteType, code: String): Boolean {
        // A type with no map entry yields null from getCodes, which is read here as not favorited.
        return getCodes(type)?.contains(code) ?: false
    }

    /**
     * コードホルダー
     * お気に入り対象のコードのデータ構造を所持
     * コードを追加・削除・クリア・取得ができる
     */
    data class CodeHolder(
        private val map: MutableMap<FavoriteType, Set<String>> = mutableMapOf()
    ) {

        fun addCode(type: FavoriteType, code: String): CodeHolder {
            // Set plus element builds a new set, so the map entry is replaced rather than mutated;
            // re-adding a code changes nothing, e.g. adding "a" twice keeps {"a"}.
            map[type] = map.getOrDefault(type, emptySet()) + code
            return this
        }

        fun clearCodes(type: FavoriteType) {
            // Stores an empty set rather than removing the key, so getCodes afterwards returns an
            // empty set, not null.
            map[type] = emptySet()
        }

        fun getCodes(type: FavoriteType): Set<String>? {
            return map[type]
        }

        fun removeCode(type: FavoriteType, code: String): CodeHolder {
            // Removing from an absent type still creates an empty entry for it.
            map[type] = map.getOrDefault(type, emptySet()) - code
            return this
        }
    }

    /**
     * 標準状態
     */
    data class StandardState(
        override val holder: CodeHolder
    ) : FavoriteState()

    // メッセージを保持しているステート
    interface MessageIdState {
        val messageId: Int
    }

    /**
     * ローディングステート
     */
    data class LoadingState(
        override val holder: CodeHolder
    ) : FavoriteState()

    /**
     * お気に入り登録成功ステート
     */
    data class AddingSuccessState(
        override val holder: CodeHolder,
        override val messageId: Int
    ) : FavoriteState(),
        MessageIdState

    /**
     * お気に入り登録失敗ステート
     */
    data class AddingFailedState(
        override val holder: CodeHolder,
        override val messageId: Int,
    ) : FavoriteState(), MessageIdState

    /**
     * お気に入り削除成功ステート
     */
    data class RemovalSuccessState(
        override val holder: CodeHolder,
        override val messageId: Int,
    ) : FavoriteState(), MessageIdState

    /**
     * お気に入り削除失敗ステート
     */
    data class RemovalFailedState(
        override val holder: CodeHolder,
        override val messageId: Int,
    ) : FavoriteState(), MessageIdState

    /**
     * お気に入りの上限件数に達している場合のエラーステート
     */
    data class LimitErrorState(
        override val holder: CodeHolder,
        val params: FavoriteParams,
    ) : FavoriteState()

    /**
     * 未ログインエラーステート
     */
    data class NotLoggedInErrorState(
        override val holder: CodeHolder,
    ) : FavoriteState()

    /**
     * 生成Factory
     */
    companion object {

        fun create(
            accountRepository: AccountSession
        ): StandardState {

            // If a list is empty its type gets no entry, so getCodes returns null for it until a
            // code is added or cleared.
            val codeHolder = CodeHolder().apply {
                // スタッフのお気に入りコードの保持
                accountRepository.staffIds.forEach { code ->
                    addCode(FavoriteType.STAFF, code)
                }
                // ブランドのお気に入りコードの保持
                accountRepository.brandCodes.forEach { code ->
                    addCode(FavoriteType.BRAND, code)
                }
            }

            return StandardState(codeHolder)
        }
    }
}
