/*
 * Describes the kinds of item a staff search suggestion can be, each giving a string key built
 * from its class's simple name plus one identifying field.
 */
package jp.ralvebex.android.dailystyling.ui.followstaff

import jp.ralvebex.android.dailystyling.ui.common.StaffIconView

sealed class StaffSuggestion {

    class IdleResult : StaffSuggestion() {
        /**
         * Has no field, so every IdleResult has the same key.
         */
        override fun key(): String = this::class.java.simpleName
    }

    data class StaffResult(
        val name: String,
        val labelName: String,
        val staffId: String,
        val staffImage: StaffIconView.TypeData
    ) : StaffSuggestion() {
        /**
         * For example, staffId "42" gives "StaffResult42".
         */
        override fun key(): String = this::class.java.simpleName + staffId
    }

    data class ErrorResult(
        val message: String?,
        val keyword: String?
    ) : StaffSuggestion() {
        /**
         * A null message is appended as the text "null".
         */
        override fun key(): String = this::class.java.simpleName + message
    }

    data class EmptyResult(
        val message: String?
    ) : StaffSuggestion() {
        override fun key(): String = this::class.java.simpleName + message
    }

    abstract fun key(): String
}
