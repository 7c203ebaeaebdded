/*
 * Sort orders, each carrying a code string equal to its constant name.
 */
package jp.ralvebex.android.dailystyling.gateways.enums

enum class SortOrder(val code: String) {
    /** 新着順（投稿日の降順）  */
    CREATED_AT("CREATED_AT"),
    /** 新着順（投稿日の昇順）  */
    CREATED_AT_ASC("CREATED_AT_ASC"),
    /** 参考になった順  */
    USEFULCOUNT("USEFULCOUNT");

    companion object
}
