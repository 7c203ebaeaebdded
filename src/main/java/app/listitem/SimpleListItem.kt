/*
 * Singleton placeholder rows for loading, empty and error states.
 */
package app.listitem

sealed class SimpleListItem : ColorProvider {
    /** ローディング */
    object Loading : SimpleListItem()

    /** 結果なし */
    object Empty : SimpleListItem()

    /** エラー */
    object Error : SimpleListItem()
}
