package app.injection

import account.AccountRepository
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.prefs.AppPreferences
import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator

class PresenterFactory {

    fun createPresenter(
        context: Context,
        accountRepository: AccountRepository,
        activityActionCreator: ActivityActionCreator,
        appPref: AppPreferences,
    ): Presenter<*> {
        // Throws ClassCastException unless the context is an AppCompatActivity, for example when
        // given an application context.
        return AppNavigator(context as AppCompatActivity, accountRepository, activityActionCreator, appPref)
    }
}
