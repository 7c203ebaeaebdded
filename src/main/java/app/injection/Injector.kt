package app.injection

import jp.ralvebex.android.dailystyling.ui.tryonapply.calendar.TryOnCalendarFragment

/**
 * Fills the @Inject fields of the try-on calendar screen; DaggerComponentBuilder builds it.
 */
interface Injector {
    fun inject(fragment: TryOnCalendarFragment)
}
