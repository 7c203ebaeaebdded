/*
 * Holds one event-log record that Gson writes under the snake_case keys in the annotations;
 * deviceId falls back to native when no value is passed.
 */
package app.di2

import com.google.gson.annotations.SerializedName

/**
 * イベントログのDTO
 */
data class DmpEvent(
    /***
     * ユーザ識別情報
     */
    @SerializedName("tracking_id")
    val trackingId: String,
    /***
     * デフォルトは"native"
     */
    @SerializedName("device_id")
    val deviceId: String = "native",
    /***
     * イベントの動詞
     */
    @SerializedName("action_type")
    val actionType: String,
    /***
     * 画面遷移などのパス
     */
    @SerializedName("page_path")
    val pagePath: String,
    /***
     * 付加情報部
     */
    @SerializedName("parameter")
    val parameter: DetailDmpEvent,
    /***
     * ユーザID
     */
    @SerializedName("user_id")
    val userId: String,
    /***
     * 画面遷移等のページタイトル
     */
    @SerializedName("page_title")
    val pageTitle: String
) {
    /**
     * Nesting the detail string makes it serialize as parameter: {detail: ...} rather than as a
     * plain string.
     */
    data class DetailDmpEvent(
        /***
         * 付加情報
         */
        @SerializedName("detail")
        val detail: String
    )
}
