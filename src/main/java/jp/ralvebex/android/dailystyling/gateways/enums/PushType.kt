/*
 * Push types keyed by string value; fromValue returns null for an unknown value such as "2".
 */
package jp.ralvebex.android.dailystyling.gateways.enums

enum class PushType(val value: String) {

    PUSH_TYPE_NEWS("0"),
    PUSH_TYPE_FOR_YOU("1");

    companion object {

        fun fromValue(value: String): PushType? = values().find { it.value == value }
    }
}
