/*
 * Lists delivery types; findByName matches a constant's exact name and returns null when nothing
 * matches.
 */
package jp.ralvebex.android.dailystyling.gateways.enums

enum class DeliveryType {
    EC,
    EC_RECEIVE_STORE,
    EC_QUICKPICK,
    STORE,
    STORE_DELIVERY_HOME; // 商品お届け(店舗取り寄せの決済OBJ)

    companion object {
        fun findByName(name: String) = values().find { it.name == name }
    }
}
