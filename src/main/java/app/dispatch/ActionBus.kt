package app.dispatch

import ah.b_2
import eg.c_2
import flux.Action
import flux.Dispatcher
import kotlin.reflect.KClass

class ActionBus : Dispatcher {

    // serialized subject so actions may be dispatched from any thread
    private val subject = b_2
        .c0<Action>()
        .a0()

    /**
     * Each call adds its own subscription to the shared subject; the returned handle belongs to
     * the caller.
     */
    override fun <T : Action> subscribe(clazz: KClass<T>, consumer: (T) -> Unit): c_2 =
        subject.G(clazz.java)
            .P { consumer.invoke(it) }

    override fun dispatch(action: Action) {
        subject.onNext(action)
    }
}
