/*
 * Sends actions through one shared subject; each subscriber receives only actions that are
 * instances of the class it asked for.
 */
package app.dispatch

import flux.Action
import flux.Dispatcher
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlin.reflect.KClass

class ActionBus : Dispatcher {

    // serialized subject so actions may be dispatched from any thread
    private val subject = PublishSubject
        .create<Action>()
        .toSerialized()

    /**
     * Dispose the returned handle to stop delivery to this consumer.
     */
    override fun <T : Action> subscribe(clazz: KClass<T>, consumer: (T) -> Unit): Disposable =
        subject.ofType(clazz.java)
            .subscribe { consumer.invoke(it) }

    override fun dispatch(action: Action) {
        subject.onNext(action)
    }
}
