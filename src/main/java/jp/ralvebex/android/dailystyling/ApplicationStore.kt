/*
 * Holds the ApplicationState and replaces it with a copy carrying the exception of each
 * SetUnauthorizedException action the dispatcher delivers.
 */
package jp.ralvebex.android.dailystyling

import app.di.ApplicationState
import app.di.SetUnauthorizedException
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

/**
 * Store holding the ApplicationState.
 */
class ApplicationStore(dispatcher: Dispatcher)
    : AbstractStore<ApplicationState>(dispatcher, ApplicationState()) {

    init {
        (dispatcher.on(SetUnauthorizedException::class) StateListener@{
            synchronized(this) {
                updateState(state.copy((it as SetUnauthorizedException).e))
            }
        }).addTo(disposables)
    }
}
