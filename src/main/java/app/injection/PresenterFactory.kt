/*
 * Builds an AppNavigator from the given dependencies; the context is cast to AppCompatActivity, so
 * passing any other Context throws ClassCastException.
 */
package app.injection

import account.AccountSession
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.prefs.AppPreferences
import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator

class PresenterFactory {

    fun createPresenter(
        context: Context,
        accountRepository: AccountSession,
        activityActionCreator: ActivityActionCreator,
        appPref: AppPreferences,
    ): AppNavigator {
        return AppNavigator(context as AppCompatActivity, accountRepository, activityActionCreator, appPref)
    }
}
