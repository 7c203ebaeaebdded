/*
 * Dagger module providing AppPreferences as an AppPreferences2 built from the context, and Clock
 * as a SystemClock.
 */
package app.time

import android.content.Context
import app.prefs.AppPreferences
import app.prefs.AppPreferences2
import dagger.Module
import dagger.Provides

@Module
class ScanModule {

    @Provides
    fun provideRepository(context: Context): AppPreferences {
        return AppPreferences2(context)
    }

    @Provides
    fun provideClock(): Clock = SystemClock()

}
