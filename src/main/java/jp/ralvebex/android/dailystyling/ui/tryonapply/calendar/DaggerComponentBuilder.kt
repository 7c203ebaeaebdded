/*
 * Wires the try-on calendar fragment. The builder collects an AppComponent and a CalendarModule,
 * and build wraps them in an Injector. Each inject call creates an action creator and a store and
 * assigns them, the app-wide services and a view model factory to the fragment's fields.
 */
package jp.ralvebex.android.dailystyling.ui.tryonapply.calendar

import app.injection.AppComponent
import app.injection.Injector
import app.recycler.NavMenuHandler
import calendar.CalendarModule

/**
 * Builds the injector of TryOnCalendarFragment from an AppComponent and a CalendarModule; both are
 * required.
 */
class DaggerComponentBuilder private constructor() {
    private var appComponent: AppComponent? = null
    private var calendarModule: CalendarModule? = null

    fun appComponent(component: AppComponent) = apply { appComponent = component }

    fun calendarModule(module: CalendarModule) = apply { calendarModule = module }

    /**
     * requireNotNull throws IllegalArgumentException if either setter was not called before build.
     */
    fun build(): Injector = CalendarComponent(requireNotNull(appComponent), requireNotNull(calendarModule))

    /**
     * The store and action creator are new on each inject and shared by the fragment and its view
     * model factory.
     */
    private class CalendarComponent(
        private val component: AppComponent,
        private val module: CalendarModule
    ) : Injector {
        override fun inject(fragment: TryOnCalendarFragment) {
            // The action creator gets the module's view id.
            val actionCreator = TryOnCalendarActionCreator(
                module.provideViewId(), component.apiGateway, component.dispatcher, component.schedulerPair
            )
            val store = TryOnCalendarStore(component.dispatcher)
            // The fragment keeps this injector as well as the objects below.
            fragment.injector = this
            fragment.tryOnCalendarActionCreator = actionCreator
            fragment.tryOnCalendarStore = store
            fragment.dispatcher = component.schedulerPair
            fragment.tracker = component.analytics
            fragment.menuHandler = NavMenuHandler(component.analytics, component.presenter)
            // The factory gets the same action creator and store as the fragment, plus the
            // module's try-on store and box SKU and the application.
            fragment.factory = TryOnCalendarViewModel.Factory(
                actionCreator, store, component.schedulerPair,
                module.provideTryonStore(), module.provideBoxSkuDpo(), component.app
            )
        }
    }

    companion object {
        /**
         * The constructor is private, so this is the only way to start a builder.
         */
        fun builder() = DaggerComponentBuilder()
    }
}
