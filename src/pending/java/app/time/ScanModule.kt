package app.time

import android.content.Context
import app.prefs.AppPreferences
import app.prefs.AppPreferencesImpl
import dagger.Module
import dagger.Provides

/**
 * Bindings here are unscoped, so each injection site gets a new instance.
 */
@Module
class ScanModule {

    @Provides
    fun provideRepository(context: Context): AppPreferences {
        return AppPreferencesImpl(context)
    }

    @Provides
    fun provideClock(): Clock = SystemClock()

}
