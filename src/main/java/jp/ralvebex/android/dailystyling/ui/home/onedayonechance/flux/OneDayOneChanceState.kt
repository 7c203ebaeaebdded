/*
 * Immutable screen state that the store replaces with copies; situation tracks the phase: idle,
 * chosen colour, win/loss result or error.
 */
package jp.ralvebex.android.dailystyling.ui.home.onedayonechance.flux

data class OneDayOneChanceState(
    val situation: Situation = Situation.IdleSituation,
    val selectType: SelectType? = null,
    val point: Int? = null,
    val isOpenedPresent: Boolean = false,
) {
    enum class SelectType{
        RED, YELLOW, BLUE;

        /**
         * Only the first character keeps its case, so the output relies on the enum names being
         * upper case.
         */
        val gaLabel: String get() = name[0] + name.substring(1).lowercase() //例) RED -> Red
    }

    sealed class Situation {
        object IdleSituation : Situation()
        data class Selected(val type: SelectType) : Situation()
        data class Result(val isWin: Boolean) : Situation()
        data class Error(val error: Throwable) : Situation()
    }
}
