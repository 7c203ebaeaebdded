/*
 * Declares the closed set of brand setting actions: fetch and update progress markers held as
 * stateless singletons, plus SelectionChanged, whose brand code may be null. Because the class is
 * sealed, a when over all eight cases can be exhaustive.
 */
package jp.ralvebex.android.dailystyling.ui.setting.brand

import flux.Action

/**
 * The actions that SettingBrandStore reduces.
 */
sealed class SettingBrandAction : Action {
    object FetchStarted : SettingBrandAction()
    object FetchFinished : SettingBrandAction()
    object UpdateStarted : SettingBrandAction()
    object UpdateSucceeded : SettingBrandAction()
    object UpdateFailed : SettingBrandAction()
    object UpdateResultConsumed : SettingBrandAction()
    object ErrorCleared : SettingBrandAction()
    data class SelectionChanged(val brandCode: String?) : SettingBrandAction()
}
